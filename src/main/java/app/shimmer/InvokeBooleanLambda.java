/*
 * Calls a wrapped Function0 and discards its result; kind decides only the return value, Unit for
 * kind 0 and Boolean.TRUE for any other kind.
 */
package app.shimmer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeBooleanLambda implements Function0 {
    public final int kind;
    public final Function0 action;

    public InvokeBooleanLambda(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                // Any non-zero kind, for example 1 or -1, yields TRUE after the action has run.
                Boolean bool = Boolean.TRUE;
                return bool;
        }
    }
}
