/*
 * Wraps a ValueHolder as a no-argument function that returns the holder's current value each time
 * it is invoked.
 */
package component;

import state.ValueHolder;

import functions.Function0;

public final class ValueLambda implements Function0 {
    public final ValueHolder $state;
    public final int classType;

    public ValueLambda(ValueHolder holder, int n) {
        classType = n;
        $state = holder;
    }

    @Override
    public final Object invoke() {
        // Both branches read $state.getValue(), so the stored type number does not change the
        // result.
        int classType = this.classType;
        switch (classType) {
            case 0:
                return $state.getValue();
            default:
                return $state.getValue();
        }
    }
}
