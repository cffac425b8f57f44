// Stand-in for IronSource/LevelPlay SDK internals (com.ironsource, obfuscated names) that the app's copies of library code name: the
// types they cast to and the SDK steps they call. The stand-in SDK runs none of this internal work, so the steps
// take their arguments and do nothing; the types carry only what the code names.
package com.ironsource

open class a0_2

open class b0_2

open class c7_2 {
    companion object {
        @JvmStatic fun b(p0: Any?, p1: Any?, p2: Any?) {}
    }
}

open class cj_2 {
    companion object {
        @JvmStatic fun f(p0: Any?) {}
    }
}

interface d0_2 {
    fun a(request: b0_2, handler: h0_2): a0_2
}

open class e7_2 {
    companion object {
        @JvmStatic fun c(p0: Any?, p1: Any?) {}
        @JvmStatic fun b(p0: Any?, p1: Any?) {}
    }
}

open class fv_2 {
    companion object {
        @JvmStatic fun d(p0: Any?, p1: Any?) {}
    }
}

open class h0_2

open class h9_2 {
    interface d_2 {
        fun a(payload: ue_2)
    }
}

open class hl_2 {
    companion object {
        @JvmStatic fun p(p0: Any?, p1: Any?) {}
        @JvmStatic fun v(p0: Any?, p1: Any?) {}
    }
}

open class hp_2

open class ib_2

open class iu_2 {
    companion object {
        @JvmStatic fun d(p0: Any?, p1: Any?) {}
        @JvmStatic fun c(p0: Any?, p1: Any?) {}
    }
}

open class l6_2 {
    companion object {
        /** Answers a request with an empty response: the stand-in SDK has no server. */
        @JvmStatic fun m(target: Any?, request: b0_2?, handler: h0_2?): a0_2 = a0_2()
    }
}

open class lr_2

open class nd_2 {
    companion object {
        @JvmStatic fun f(p0: Any?) {}
    }
}

open class nq_2 {
    companion object {
        @JvmStatic fun g(p0: Any?, p1: Any?) {}
        @JvmStatic fun h(p0: Any?) {}
    }
}

open class nr_2

open class p6_2 {
    companion object {
        @JvmStatic fun e(p0: Any?) {}
    }
}

open class pd_2 {
    companion object {
        /** Answers a request with an empty response: the stand-in SDK has no server. */
        @JvmStatic fun b(target: Any?, request: b0_2?, handler: h0_2?): a0_2 = a0_2()
    }
}

open class pq_2 {
    companion object {
        @JvmStatic fun c(p0: Any?, p1: Any?) {}
    }
}

open class rq_2 {
    companion object {
        @JvmStatic fun c(p0: Any?, p1: Any?) {}
    }
}

open class rr_2

open class sj_2

open class su_2

open class sv_2

open class ue_2

open class vj_2 {
    companion object {
        @JvmStatic fun d(p0: Any?, p1: Any?, p2: Any?) {}
    }
}

open class vl_2

open class wg_2

open class wu_2 {
    companion object {
        @JvmStatic fun k(p0: Any?, p1: Any?) {}
        @JvmStatic fun i(p0: Any?) {}
    }
}

open class x5_2 {
    companion object {
        @JvmStatic fun L(p0: Any?, p1: Any?) {}
    }
}

open class xu_2 {
    companion object {
        @JvmStatic fun j(p0: Any?, p1: Any?) {}
    }
}

open class yr_2 {
    companion object {
        @JvmStatic fun h(p0: Any?, p1: Any?) {}
        @JvmStatic fun a(p0: Any?, p1: Any?) {}
    }
}

open class zl_2 {
    companion object {
        @JvmStatic fun a(p0: Any?, p1: Any?) {}
    }
}

open class zr_2 {
    companion object {
        @JvmStatic fun k(p0: Any?, p1: Any?) {}
    }
}
