// Stand-in for AppMetrica internals (io.appmetrica.analytics.impl, obfuscated names) that the app's copies of library code name: the
// types they cast to and the SDK steps they call. The stand-in SDK runs none of this internal work, so the steps
// take their arguments and do nothing; the types carry only what the code names.
package io.appmetrica.analytics.impl

open class d2_2

open class e2_2 {
    companion object {
        @JvmStatic fun a(p0: Any?) {}
    }
}

/** The SDK's reporter; a() sends what it holds, which the stand-in SDK has nowhere to send. */
open class e_2 {
    open fun a() {}
}

open class i1_2

open class sn_2 {
    companion object {
        /** The first object with the second's keys put over it, as a new object. */
        @JvmStatic fun a(first: org.json.JSONObject, second: org.json.JSONObject): org.json.JSONObject {
            val merged = org.json.JSONObject(first.toString())
            for (key in second.keys()) merged.put(key, second.get(key))
            return merged
        }
    }
}

open class tn_2 {
    companion object {
        /** The first object with the second's keys put over it, as a new object. */
        @JvmStatic fun a(first: org.json.JSONObject, second: org.json.JSONObject): org.json.JSONObject {
            val merged = org.json.JSONObject(first.toString())
            for (key in second.keys()) merged.put(key, second.get(key))
            return merged
        }
    }
}

open class u0_2 {
    companion object {
        @JvmStatic fun a(p0: Any?, p1: Any?) {}
    }
}

interface vn_2 {
    fun a(first: org.json.JSONObject, second: org.json.JSONObject): org.json.JSONObject
}
