/*
 * Returns its argument unchanged, null included.
 */
package app.motion

object IdentityLambda : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? = p1
}
