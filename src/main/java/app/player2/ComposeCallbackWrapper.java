/*
 * Adapts a composable call to a two-argument function so it can be run later with a Composer and a
 * changed value. The kind set at construction picks which call invoke makes. The fields first and
 * second hold that call's arguments and are cast back to the types the chosen call expects.
 */
package app.player2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.livescore.PrayTimeViewModel;
import app.ui.templates.RamadanTimerTemplateKt;
import lu.Unit;
import y0.ClickableContainer;
import zu.Function0;
import zu.Function2;

public final class ComposeCallbackWrapper implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposeCallbackWrapper(Object first, Function0 second, int unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores the view model in second and the state in first, which are the slots case 1 casts
     * from; kind is fixed to 1.
     */
    public ComposeCallbackWrapper(PrayTimeViewModel viewModel, MutableState state, int unused) {
        this.kind = 1;
        this.second = viewModel;
        this.first = state;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                PlayerScreen.CloseButton((MutableState) this.first, (Function0) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                RamadanTimerTemplateKt.CityDropdown((PrayTimeViewModel) this.second, (MutableState) this.first, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            // Any kind other than 0 or 1 reaches this branch, so first must be a
            // ClickableContainer and second a Function0.
            default: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                ((ClickableContainer) this.first).Clickable((Function0) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
        }
    }
}
