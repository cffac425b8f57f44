/*
 * A no-argument callback over one MutableState, whose branch is chosen by b. It can call the
 * function held in the state, switch off two preference flags and then either clear the state or
 * go back, set the state to false, or return the state's value and fail when that value is null.
 * The branches that only change state break out and return Unit.
 */
package androidx.compose.foundation.lazy.layout;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import com.brivotor.core.App;

import functions.Function0;

import lang.MissingProviderException;
import lang.Unit;

import layout.ContentValue;

import logging.Logger;

import app.menu2.PreferenceStore;

public final class h0_2 implements Function0 {
    public final int b;
    public final MutableState c;

    /**
     * b selects the branch, and every value above 2 lands in the default branch.
     */
    public h0_2(MutableState c, int b) {
        this.b = b;
        this.c = c;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.b) {
            case 0:
                // The state holds a Function0 rather than a result, so each call runs whichever
                // factory is current and casts what it returns to d0_2.
                return (d0_2) ((Function0) this.c.getValue()).invoke();
            case 1:
                SharedPreferences preferences = PreferenceStore.getPreferences();
                Boolean bool = Boolean.FALSE;
                // Both flags are stored as false, and each write fetches the preferences object
                // afresh.
                PreferenceStore.putPreference("KVKK_STATS_IS_ACTIVE", bool, preferences);
                PreferenceStore.putPreference("KVKK_TARGETING_IS_ACTIVE", bool, PreferenceStore.getPreferences());
                MutableState<Boolean> mutableState = this.c;
                // When there is a state, it is set to false. When the state is null, the current
                // activity gets a back press instead, so the screen is left.
                if (mutableState != null) {
                    mutableState.setValue(bool);
                    break;
                } else {
                    MutableState<String> themeMode = App.themeMode;
                    App.AppHolder.getActivity().onBackPressed();
                    break;
                }
            case 2:
                this.c.setValue(Boolean.FALSE);
                break;
            default:
                ContentValue contentValue = (ContentValue) this.c.getValue();
                if (contentValue != null) {
                    return contentValue;
                }
                // A null value is logged and then thrown as MissingProviderException, so this
                // branch never returns null.
                Logger.log("Required value was null.");
                throw new MissingProviderException();
        }
        // Cases 1 and 2 break out to here, and both return Unit.
        return Unit.INSTANCE;
    }
}
