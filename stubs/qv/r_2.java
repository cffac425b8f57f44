// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine under the shortened name qv.r_2: f0 is makeCompletingOnce
// (an exceptional state comes back as lv.u_2), v0 is afterCompletionUndispatched, which a scope coroutine leaves
// empty. It extends the real ScopeCoroutine.
package qv;

public class r_2 extends kotlinx.coroutines.internal.ScopeCoroutine<Object> {
    public r_2(kotlin.coroutines.CoroutineContext context, kotlin.coroutines.Continuation<Object> uCont) {
        super(context, uCont);
    }

    public final Object f0(Object proposedUpdate) {
        Object state = makeCompletingOnce$kotlinx_coroutines_core(proposedUpdate);
        if (state instanceof kotlinx.coroutines.CompletedExceptionally && !(state instanceof lv.u_2)) {
            kotlinx.coroutines.CompletedExceptionally failed = (kotlinx.coroutines.CompletedExceptionally) state;
            return new lv.u_2(failed.cause, failed.getHandled());
        }
        return state;
    }

    public void v0() {
    }
}
