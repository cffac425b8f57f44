// Stand-in for DivKit's error reporter (renamed reporting.ErrorReporter): told about errors met while reading cards.
package reporting

fun interface ErrorReporter {
    fun report(error: Throwable)
}
