// Stand-in for the R8-merged Kotlin string helper y1_2 in androidx.compose.runtime: k checks an expression's value
// for null (as Intrinsics.checkNotNullExpressionValue) and starts a StringBuilder with the prefix.
package androidx.compose.runtime

object y1_2 {
    @JvmStatic
    fun k(value: Any?, expression: String, prefix: String): StringBuilder {
        if (value == null) throw NullPointerException("$expression must not be null")
        return StringBuilder(prefix)
    }
}
