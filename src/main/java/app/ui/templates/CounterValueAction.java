/*
 * Zero-argument callback whose behaviour is chosen by constructor. Variant 0 writes the stored int
 * into a MutableState and returns Unit, while variant 1 returns the stored int itself.
 */
package app.ui.templates;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CounterValueAction implements Function0 {
    public final int variant;
    public final int value;
    public final Object target;

    public CounterValueAction(int value, List target) {
        variant = 1;
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // For value 3, the state receives Integer 3 and invoke returns Unit.
                    Integer boxed = value;
                    ((MutableState) target).setValue(boxed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Number number = value;
                    ((List) target).size();
                    // Returns the boxed value rather than Unit, so callers of variant 1 get an
                    // Integer.
                    return number.intValue();
                }
        }
    }

    /**
     * The parameter order (state, value) rather than (value, list) is what selects variant 0.
     */
    public CounterValueAction(MutableState target, int value) {
        variant = 0;
        this.target = target;
        this.value = value;
    }
}
