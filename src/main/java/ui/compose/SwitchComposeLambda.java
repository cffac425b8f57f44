/*
 * Replays one of two composables chosen by switchingField: 0 calls SearchEmptyState with a
 * Modifier and a ComposableLambda, and any other value calls BaseCompose with a NavController and
 * a MutableState. The constructor does not keep its flags argument, and both branches pass the
 * fixed 49 through i3_2.a. The Object fields change type between branches, so switchingField must
 * match the arguments given.
 */
package ui.compose;

import androidx.compose.runtime.i3_2;

import base.Unit;
import com.brivotor.core.ui.navigation.BaseComposeKt;
import app.ui.slots.ComposableLambda;
import functions.Lambda2;
import nav.NavController;

public final class SwitchComposeLambda implements Lambda2 {
    public final int switchingField;
    public final Object modifier$delegate;
    public final Object style$delegate;

    public SwitchComposeLambda(Object style$delegate, int flags, int switchingField, Object modifier$delegate) {
        this.switchingField = switchingField;
        this.style$delegate = style$delegate;
        this.modifier$delegate = modifier$delegate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int switchingField = this.switchingField;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (switchingField) {
            case 0: {
                int changed = i3_2.a(49);
                ComposableLambda content = (ComposableLambda) this.modifier$delegate;
                SearchEmptyStateKt.SearchEmptyState((androidx.compose.ui.Modifier) this.style$delegate, content, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = i3_2.a(49);
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.modifier$delegate;
                BaseComposeKt.BaseCompose((NavController) this.style$delegate, state, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
