// Stand-in for Yandex Mobile Ads internals (com.yandex.mobile.ads.impl, obfuscated names) that the app's copies of library code name: the
// types they cast to and the SDK steps they call. The stand-in SDK runs none of this internal work, so the steps
// take their arguments and do nothing; the types carry only what the code names.
package com.yandex.mobile.ads.impl

interface a40

open class ag1 {
    companion object {
        @JvmStatic fun b(p0: Any?, p1: Any?) {}
    }
}

open class ak_2 {
    interface a_2 {
        fun fromBundle_2(bundle: android.os.Bundle): ak_2
    }
}

open class ay1

open class bg1 {
    companion object {
        @JvmStatic fun g(p0: Any?, p1: Any?) {}
    }
}

open class bl_2 {
    companion object {
        @JvmStatic fun e(p0: Any?, p1: Any?) {}
    }
}

open class c11 {
    companion object {
        @JvmStatic fun a(p0: Any?, p1: Any?) {}
        @JvmStatic fun d(p0: Any?, p1: Any?) {}
    }
}

open class cb2 {
    companion object {
        @JvmStatic fun b(p0: Any?, p1: Any?) {}
    }
}

open class d71 {
    open class b_2
    companion object {
        @JvmStatic fun a(p0: Any?, p1: Any?) {}
    }
}

interface e40 {
    fun a(): Array<a40>?
}

open class ei0 {
    companion object {
        @JvmStatic fun c(p0: Any?, p1: Any?) {}
    }
}

open class en0 {
    interface a_2 {
        fun invoke(listener: Any?)
    }
}

open class f01 {
    companion object {
        @JvmStatic fun f(p0: Any?, p1: Any?) {}
    }
}

open class f5_2 {
    companion object {
        @JvmStatic
        fun b(bundle: android.os.Bundle): ak_2 = ak_2()
    }
}

open class f72 {
    open class a_2 {
        companion object {
            @JvmStatic fun j(p0: Any?, p1: Any?, p2: Any?, p3: Any?) {}
        }
    }
}

open class fe0 {
    interface a_2 {
        fun a(type: Int, preferredType: Int, channelCount: Int, pcmEncoding: Int, encoding: Int): Boolean
    }
    companion object {
        /** Whether the output takes the format as it is: only when the type asked for is the preferred one. */
        @JvmStatic
        fun c(type: Int, preferredType: Int, channelCount: Int, pcmEncoding: Int, encoding: Int): Boolean = type == preferredType
    }
}

interface gp_2

open class i6_2

open class il1

open class iw_2 {
    companion object {
        @JvmStatic fun h0(p0: Any?, p1: Any?, p2: Any?, p3: Any?) {}
        @JvmStatic fun Y(p0: Any?, p1: Any?, p2: Any?) {}
        @JvmStatic fun y(p0: Any?, p1: Any?, p2: Any?) {}
        @JvmStatic fun m(p0: Any?, p1: Any?, p2: Any?) {}
        @JvmStatic fun s(p0: Any?, p1: Any?, p2: Any?) {}
        @JvmStatic fun M(p0: Any?, p1: Any?, p2: Any?) {}
        @JvmStatic fun p(p0: Any?, p1: Any?, p2: Any?) {}
        @JvmStatic fun o(p0: Any?, p1: Any?, p2: Any?) {}
        @JvmStatic fun B(p0: Any?, p1: Any?, p2: Any?) {}
        @JvmStatic fun e(p0: Any?, p1: Any?, p2: Any?) {}
        @JvmStatic fun S(p0: Any?, p1: Any?, p2: Any?) {}
    }
}

open class n20

open class nj0

open class nr0 {
    companion object {
        @JvmStatic
        fun b(bundle: android.os.Bundle): ak_2 = ak_2()
    }
}

open class p02

open class p3_2

open class p5_2 {
    interface a_2 {
        fun a()
    }
}

open class pb1

open class q6_2

interface rb_2 {
    open class a_2
}

open class s5_2 {
    companion object {
        @JvmStatic fun c(p0: Any?, p1: Any?) {}
    }
}

open class sa2 {
    companion object {
        /** The stand-in has no extractors to offer. */
        @JvmStatic
        fun b(): Array<a40> = emptyArray()
    }
}

open class sx {
    open class c_2
    open class g_2 {
        interface a_2 {
            fun a(rendererIndex: Int, group: ay1, supports: IntArray): List<*>
        }
    }
    companion object {
        /** The stand-in selects no tracks. */
        @JvmStatic
        fun h(parameters: c_2?, language: String?, rendererIndex: Int, group: ay1, supports: IntArray): List<*> = emptyList<Any?>()
    }
}

open class tf_2 {
    open class a_2 {
        companion object {
            @JvmStatic fun a(p0: Any?, p1: Any?) {}
        }
    }
}

open class u_2 {
    companion object {
        /** The stand-in has no extractors to offer. */
        @JvmStatic
        fun b(): Array<a40> = emptyArray()
    }
}

open class uh0 {
    companion object {
        @JvmStatic fun j(p0: Any?, p1: Any?) {}
        @JvmStatic fun h(p0: Any?, p1: Any?) {}
    }
}

open class uj1 {
    interface b_2 {
        fun a(source: uj1, i: Int)
    }
}

open class uv_2

open class vb1 {
    open class a_2
}

open class wh_2 {
    companion object {
        @JvmStatic fun e(p0: Any?, p1: Any?, p2: Any?) {}
        @JvmStatic fun f(p0: Any?, p1: Any?) {}
    }
}

open class x21

open class xf1 {
    companion object {
        @JvmStatic fun e(p0: Any?, p1: Any?) {}
    }
}

open class y70 {
    companion object {
        /** The stand-in has no extractors to offer. */
        @JvmStatic
        fun b(): Array<a40> = emptyArray()
    }
}

open class yc_2

open class yf1 {
    companion object {
        @JvmStatic fun b(p0: Any?, p1: Any?) {}
    }
}

open class zc_2 {
    companion object {
        @JvmStatic fun b(p0: Any?, p1: Any?) {}
    }
}

open class zf1 {
    companion object {
        @JvmStatic fun e(p0: Any?, p1: Any?) {}
        @JvmStatic fun b(p0: Any?, p1: Any?) {}
    }
}
