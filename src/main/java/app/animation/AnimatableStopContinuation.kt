/*
 * Defines a suspend lambda that rethrows any failure in the result it resumes with, calls c_2.b on
 * the held animatable and then completes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animation

import app.animation.c_2
import app.animation.t_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

@DebugMetadata(c = "androidx.compose.animation.core.Animatable\$stop\$2", f = "Animatable.kt", l = [], m = "invokeSuspend")
class AnimatableStopContinuation(val animatable: c_2<Any?, t_2>?, continuation:
    Continuation<in AnimatableStopContinuation>?
) : SuspendLambda(1, continuation as Continuation<Any?>?), Function1<Continuation<Unit>, Any?> {
    public override fun invokeSuspend(obj: Result<Any?>): Any? {
        // A failed Result is rethrown here, so c_2.b runs only after a successful resume.
        obj.throwOnFailure()
        c_2.b(animatable)
        return Unit
    }

    override fun create(continuation: Continuation<*>): Continuation<Unit> =
        AnimatableStopContinuation(animatable, continuation as Continuation<in AnimatableStopContinuation>?)

    /**
     * Each invoke builds a fresh copy through create with the caller's continuation and runs it at
     * once with a Unit result, leaving this instance untouched.
     */
    override fun invoke(continuation: Continuation<Unit>): Any? =
        (create(continuation) as AnimatableStopContinuation).invokeSuspend(Result.success(Unit))
}
