// Stand-in for an AppLovin SDK internal (com.applovin.impl.sdk.ad, obfuscated): an ad's resource caching steps.
// The stand-in SDK caches nothing, so each step hands the resource on.
package com.applovin.impl.sdk.ad

import com.applovin.impl.v4_2

open class b_2 {
    companion object {
        @JvmStatic
        fun E(ad: Any?, resource: v4_2?): Any? = resource

        @JvmStatic
        fun z(ad: Any?, resource: v4_2?): Any? = resource

        @JvmStatic
        fun g(ad: Any?, resource: v4_2?): Any? = resource

        @JvmStatic
        fun H(resource: v4_2?): Any? = resource

        @JvmStatic
        fun a(ad: b_2, resource: v4_2): Any? = resource

        @JvmStatic
        fun x(ad: b_2, resource: v4_2?): Any? = resource

        @JvmStatic
        fun u(resource: v4_2): Any? = resource

        @JvmStatic
        fun I(resource: v4_2?): Any? = resource
    }
}
