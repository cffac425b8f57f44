// Stand-in for an AppLovin SDK internal (com.applovin.impl.mediation, obfuscated): mediation adapter start-up.
// The stand-in SDK starts no adapters: it keeps the statuses reported to it.
package com.applovin.impl.mediation

import com.applovin.impl.g4_2
import com.applovin.mediation.adapter.MaxAdapter

open class e_2 {
    fun a(): Any? = ArrayList<Any?>(statuses)

    companion object {
        private val statuses = ArrayList<Pair<MaxAdapter.InitializationStatus?, String?>>()

        @JvmStatic
        fun b(record: g4_2?, status: MaxAdapter.InitializationStatus?, message: String?) {
            synchronized(statuses) { statuses.add(status to message) }
        }
    }
}
