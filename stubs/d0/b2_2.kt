// Stand-in: d0.b2_2 stands for an internal class of Compose foundation 1.9.4 holding a count state a (a
// MutableIntState), read by a merged lambda (app/compat). Nothing builds one.
package d0

abstract class b2_2 {
    abstract val a: Any
}
