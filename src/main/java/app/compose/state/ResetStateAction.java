/*
 * Action on one Boolean MutableState: kind 0 sets it true, and any other kind except 1 sets it
 * false. Kind 1 stores false under the preference key KVKK_IS_FIRST_SHOW, then either clears the
 * state or, when there is no state, sends a back press to the current activity.
 */
package app.compose.state;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.brivotor.core.App;

import lang.Unit;

import app.ui.templates.ScoreWidgetKt;

import app.menu2.PreferenceStore;

public final class ResetStateAction implements functions.Function0 {
    public final int kind;
    public final MutableState state;

    @Override
    public final Object invoke() {
        MutableState state = this.state;
        switch (kind) {
            case 0:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                SharedPreferences preferences = PreferenceStore.getPreferences();
                Boolean value = Boolean.FALSE;
                PreferenceStore.putPreference("KVKK_IS_FIRST_SHOW", value, preferences);
                // Only kind 1 handles a null state; the preference is written before this check,
                // so it is stored as false in both cases.
                if (state != null) {
                    state.setValue(value);
                } else {
                    MutableState<String> themeMode = App.themeMode;
                    App.AppHolder.getActivity().onBackPressed();
                }
                return Unit.INSTANCE;
            default:
                MutableIntState tournamentId = ScoreWidgetKt.selectedTournamentId;
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }

    public ResetStateAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }
}
