// Stand-in for InMobi SDK internals (com.inmobi.media, obfuscated names) that the app's copies of library code name: the
// types they cast to and the SDK steps they call. The stand-in SDK runs none of this internal work, so the steps
// take their arguments and do nothing; the types carry only what the code names.
package com.inmobi.media

open class A0 {
    companion object {
        @JvmStatic fun a(p0: Any?, p1: Any?) {}
        @JvmStatic fun b(p0: Any?, p1: Any?) {}
    }
}

open class Ac {
    companion object {
        @JvmStatic fun b(p0: Any?) {}
    }
}

open class Ba {
    companion object {
        @JvmStatic fun a(p0: Any?, p1: Any?) {}
    }
}

open class C0 {
    companion object {
        @JvmStatic fun d(p0: Any?) {}
    }
}

open class D5 {
    companion object {
        @JvmStatic fun b(p0: Any?, p1: Any?) {}
        @JvmStatic fun b(p0: Any?, p1: Any?, p2: Any?) {}
        @JvmStatic fun a(p0: Any?, p1: Any?, p2: Any?) {}
    }
}

open class Fa {
    companion object {
        @JvmStatic fun a(p0: Any?) {}
    }
}

open class G9 {
    companion object {
        @JvmStatic fun b(p0: Any?) {}
    }
}

open class H5 {
    companion object {
        @JvmStatic fun a(p0: Any?, p1: Any?) {}
    }
}

open class H6 {
    companion object {
        @JvmStatic fun a(p0: Any?) {}
    }
}

open class I9 {
    companion object {
        @JvmStatic fun a(p0: Any?, p1: Any?) {}
    }
}

open class K8 {
    companion object {
        @JvmStatic fun a(p0: Any?, p1: Any?) {}
    }
}

open class L4

open class L7 {
    companion object {
        @JvmStatic fun a(p0: Any?) {}
        @JvmStatic fun b(p0: Any?) {}
    }
}

open class N {
    companion object {
        @JvmStatic fun a(p0: Any?) {}
    }
}

open class N1

open class Ob {
    companion object {
        @JvmStatic fun c(p0: Any?, p1: Any?, p2: Any?) {}
    }
}

open class P0

open class P6 {
    companion object {
        @JvmStatic fun a(p0: Any?, p1: Any?) {}
    }
}

open class Q0 {
    companion object {
        @JvmStatic fun a(p0: Any?, p1: Any?) {}
    }
}

open class S2 {
    companion object {
        @JvmStatic fun b(p0: Any?) {}
    }
}

open class Sb

open class T1

open class V9

open class W9 {
    companion object {
        @JvmStatic fun a(p0: Any?, p1: Any?) {}
    }
}

open class Y7

open class b7_2 {
    companion object {
        @JvmStatic fun d(p0: Any?) {}
    }
}

open class b8_2

open class ca_2 {
    companion object {
        @JvmStatic fun b(p0: Any?, p1: Any?) {}
        @JvmStatic fun a(p0: Any?, p1: Any?) {}
    }
}

open class d1_2 {
    companion object {
        @JvmStatic fun b(p0: Any?) {}
    }
}

open class d8_2 {
    companion object {
        @JvmStatic fun C(p0: Any?) {}
        @JvmStatic fun y(p0: Any?, p1: Any?) {}
    }
}

open class f2_2 {
    companion object {
        @JvmStatic fun a(p0: Any?, p1: Any?) {}
    }
}

open class ia_2 {
    companion object {
        @JvmStatic fun a(p0: Any?) {}
        @JvmStatic fun b(p0: Any?) {}
    }
}

open class j8_2

open class k_2

open class m6_2 {
    companion object {
        @JvmStatic fun a(p0: Any?, p1: Any?) {}
    }
}

open class o1_2 {
    companion object {
        @JvmStatic fun a(p0: Any?, p1: Any?) {}
    }
}

open class p7_2

open class pc_2 {
    companion object {
        @JvmStatic fun a(p0: Any?, p1: Any?) {}
    }
}

open class q0_2

open class s2_2 {
    companion object {
        @JvmStatic fun a(p0: Any?) {}
    }
}

open class t3_2 {
    companion object {
        @JvmStatic fun a(p0: Any?, p1: Any?) {}
        @JvmStatic fun b(p0: Any?, p1: Any?) {}
    }
}

open class tc_2 {
    companion object {
        @JvmStatic fun c(p0: Any?) {}
        @JvmStatic fun a(p0: Any?, p1: Any?) {}
    }
}

open class w1_2 {
    companion object {
        @JvmStatic fun e(p0: Any?) {}
        @JvmStatic fun c(p0: Any?) {}
        @JvmStatic fun g(p0: Any?) {}
    }
}

open class w5_2 {
    companion object {
        @JvmStatic fun c(p0: Any?) {}
        @JvmStatic fun a(p0: Any?, p1: Any?) {}
        @JvmStatic fun d(p0: Any?) {}
    }
}

open class wc_2 {
    companion object {
        @JvmStatic fun b(p0: Any?, p1: Any?, p2: Any?) {}
    }
}

open class y5_2 {
    companion object {
        @JvmStatic fun z(p0: Any?) {}
        @JvmStatic fun y(p0: Any?, p1: Any?) {}
    }
}

open class y7_2 {
    companion object {
        @JvmStatic fun a(p0: Any?, p1: Any?) {}
        @JvmStatic fun a(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?) {}
    }
}

open class y9_2 {
    companion object {
        @JvmStatic fun a(p0: Any?, p1: Any?, p2: Any?) {}
    }
}
