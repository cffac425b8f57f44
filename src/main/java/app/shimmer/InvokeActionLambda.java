/*
 * Wraps a Function0 and calls it on invoke, discarding its result and returning Unit; both kind
 * branches run the same steps, so any kind value gives the same outcome.
 */
package app.shimmer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeActionLambda implements Function0 {
    public final int kind;
    public final Function0 action;

    public InvokeActionLambda(int kind, Function0 action) {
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
                return Unit.INSTANCE;
        }
    }
}
