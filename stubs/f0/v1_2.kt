// Stand-in: f0 is androidx.compose.foundation.gestures (Compose foundation 1.9.4); v1_2 stands for an internal
// gesture node, o being the value a merged lambda (app/compat) hands back. Nothing builds one.
package f0

abstract class v1_2 {
    abstract val o: Any?
}
