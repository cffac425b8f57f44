/*
 * ConstantZeroLambda maps every Int argument to 0.
 */
package app.motion

object ConstantZeroLambda : (Int) -> Int { override fun invoke(p: Int) = 0 }
