// Stand-in for DivKit's dagger binding that supplies the expression evaluator (renamed deferred): holds the evaluator
// and the binding's case.
package deferred

class EvaluatorBinding(@JvmField val target: Any?, @JvmField val case: Int)
