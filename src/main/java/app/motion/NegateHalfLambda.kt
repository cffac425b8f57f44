/*
 * Negates the integer part, then halves toward zero, so 7.9 gives -3.
 */
package app.motion

object NegateHalfLambda : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? = -(p1 as Number).toInt() / 2
}
