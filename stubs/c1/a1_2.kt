// Stand-in: c1 is androidx.compose.foundation.text (Compose foundation 1.9.4); a1_2 stands for an internal text
// node, d() the value a merged lambda (app/compat) hands back. Nothing builds one.
package c1

abstract class a1_2 {
    abstract fun d(): Any?
}
