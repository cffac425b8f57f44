// Stand-in: r0 is androidx.compose.foundation.text.selection (Compose foundation 1.9.4); v0_2 stands for an internal
// text field state, d() the value a merged lambda (app/compat) hands back. Nothing builds one.
package r0

abstract class v0_2 {
    abstract fun d(): Any?
}
