// Stand-in: androidx.lifecycle.r_2 is the shortened name of androidx.lifecycle.LifecycleOwner (lifecycle 2.9.4).
package androidx.lifecycle

typealias r_2 = LifecycleOwner
