// Stand-in for AppLovin SDK internals (com.applovin.impl, obfuscated names) that the app's copies of library code name: the
// types they cast to and the SDK steps they call. The stand-in SDK runs none of this internal work, so the steps
// take their arguments and do nothing; the types carry only what the code names.
package com.applovin.impl

/** An SDK task; b() runs it, which the stand-in SDK has no work for. */
open class a_2 {
    open fun b() {}
}

open class d2_2

open class d_2 {
    interface b_2 {
        fun a(activity: android.app.Activity)
    }
}

class f8_2 : Runnable {
    private val target: Any?
    private val kind: Int

    constructor(target: Any?, kind: Int) {
        this.target = target
        this.kind = kind
    }

    /** The stand-in SDK has no work for the view it was posted with. */
    override fun run() {}
}

open class h3_2 {
    interface a_2
}

open class j2_2

open class j3_2 {
    companion object {
        @JvmStatic fun b(p0: Any?): Any? = null
    }
}

open class k2_2 {
    interface a_2 {
        fun a(source: d2_2, result: j2_2)
    }
}

open class l2_2 {
    companion object {
        @JvmStatic fun j(p0: Any?, p1: Any?) {}
        @JvmStatic fun I(p0: Any?, p1: Any?) {}
        @JvmStatic fun n(p0: Any?, p1: Any?) {}
        @JvmStatic fun o(p0: Any?, p1: Any?) {}
        @JvmStatic fun B(p0: Any?, p1: Any?, p2: Any?) {}
        @JvmStatic fun s(p0: Any?, p1: Any?, p2: Any?) {}
        @JvmStatic fun O(p0: Any?, p1: Any?, p2: Any?) {}
        @JvmStatic fun p(p0: Any?, p1: Any?, p2: Any?) {}
    }
}

open class l_2

class o9_2 : com.google.android.gms.tasks.Continuation<List<com.google.android.gms.tasks.Task<*>>, com.google.android.gms.tasks.Task<Boolean>> {
    private val config: Any?
    private val first: com.google.android.gms.tasks.Task<*>
    private val second: com.google.android.gms.tasks.Task<*>

    constructor(config: Any?, first: com.google.android.gms.tasks.Task<*>, second: com.google.android.gms.tasks.Task<*>) {
        this.config = config
        this.first = first
        this.second = second
    }

    /** Completes with whether both tasks it was given succeeded. */
    override fun then(task: com.google.android.gms.tasks.Task<List<com.google.android.gms.tasks.Task<*>>>): com.google.android.gms.tasks.Task<Boolean> =
        com.google.android.gms.tasks.Tasks.forResult(first.isSuccessful && second.isSuccessful)
}

open class o_2 {
    companion object {
        @JvmStatic fun b(p0: Any?, p1: Any?, p2: Any?) {}
    }
}

open class p0_2 {
    open class b_2
    interface c_2 {
        fun a(update: b_2)
    }
    companion object {
        @JvmStatic fun a(p0: Any?, p1: Any?) {}
        @JvmStatic fun d(p0: Any?, p1: Any?, p2: Any?) {}
    }
}

open class q5_2 {
    companion object {
        @JvmStatic fun e(p0: Any?) {}
    }
}

open class q6_2 {
    companion object {
        @JvmStatic fun a(p0: Any?, p1: Any?, p2: Any?, p3: Any?) {}
    }
}

open class s2_2

open class s3_2 {
    companion object {
        @JvmStatic fun d(p0: Any?, p1: Any?, p2: Any?) {}
        @JvmStatic fun e(p0: Any?) {}
    }
}

open class s4_2 {
    companion object {
        @JvmStatic fun a(p0: Any?) {}
    }
}

open class t1_2 {
    companion object {
        @JvmStatic fun A(p0: Any?) {}
    }
}

open class t2_2

open class t5_2 {
    companion object {
        @JvmStatic fun h(p0: Any?) {}
    }
}

open class x7_2 {
    companion object {
        @JvmStatic fun f(p0: Any?, p1: Any?, p2: Any?) {}
    }
}

open class y1_2

open class z1_2 {
    companion object {
        @JvmStatic fun b(p0: Any?, p1: Any?, p2: Any?) {}
    }
}
