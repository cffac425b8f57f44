package app.compose.state;

import android.content.SharedPreferences;

import androidx.compose.runtime.s1_2;
import androidx.compose.runtime.u1_2;

import com.brivotor.core.App;

import lang.Unit;

import app.ui.templates.ScoreWidgetKt;

import app.menu2.PreferenceStore;

/**
 * Kind 0 sets the flag true, kind 1 records the first-show preference, and any other kind sets the
 * flag false.
 */
public final class ResetStateAction implements functions.Function0 {
    public final int kind;
    public final u1_2 state;

    @Override
    public final Object invoke() {
        u1_2 state = this.state;
        switch (kind) {
            case 0:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                SharedPreferences preferences = PreferenceStore.getPreferences();
                Boolean value = Boolean.FALSE;
                // The preference is written before the state check, so it is stored even when
                // there is no state.
                PreferenceStore.putPreference("KVKK_IS_FIRST_SHOW", value, preferences);
                // With no state to clear, the current activity is sent back instead.
                if (state != null) {
                    state.setValue(value);
                } else {
                    u1_2<String> themeMode = App.themeMode;
                    App.AppHolder.getActivity().onBackPressed();
                }
                return Unit.INSTANCE;
            default:
                s1_2 tournamentId = ScoreWidgetKt.selectedTournamentId;
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }

    public ResetStateAction(u1_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }
}
