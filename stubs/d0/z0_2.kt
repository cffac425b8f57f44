// Stand-in: d0.z0_2 stands for an internal node of Compose foundation 1.9.4; b2() is the only member the app's merged
// lambdas (app/compat) call. Nothing builds one.
package d0

abstract class z0_2 {
    abstract fun b2()
}
