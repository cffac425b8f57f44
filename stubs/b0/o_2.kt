// Stand-in: b0.o_2 stands for an internal class of Compose animation-core 1.9.4 with a running flag g, the only
// member the app's merged lambdas (app/compat) set. Nothing builds one.
package b0

abstract class o_2 {
    @JvmField var g: Boolean = false
}
