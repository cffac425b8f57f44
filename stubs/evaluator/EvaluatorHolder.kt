// Stand-in for DivKit's expression evaluator holder (com.yandex.div.evaluable, renamed evaluator): the parser and the
// functions its evaluator uses.
package evaluator

class EvaluatorHolder {
    @JvmField
    var parser: Any? = null

    @JvmField
    var functions: Any? = null
}
