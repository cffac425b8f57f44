/*
 * Adapts a no-argument block to a one-argument function by ignoring the argument. With
 * switchingField 0 it returns the block's result; with any other value it runs the block and
 * returns Unit.
 */
package ui.compose;

import base.Unit;
import functions.Lambda0;
import functions.Lambda1;

public final class SwitchInvokeLambda implements Lambda1 {
    public final int switchingField;
    public final Lambda0 block;

    public SwitchInvokeLambda(int switchingField, Lambda0 block) {
        this.switchingField = switchingField;
        this.block = block;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.switchingField) {
            case 0: {
                return this.block.invoke();
            }
            default: {
                this.block.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
