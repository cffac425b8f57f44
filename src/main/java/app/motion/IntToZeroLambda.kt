/*
 * IntToZeroLambda maps every Int argument to 0.
 */
package app.motion

object IntToZeroLambda : (Int) -> Int { override fun invoke(p: Int) = 0 }
