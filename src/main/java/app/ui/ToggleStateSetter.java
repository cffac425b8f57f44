/*
 * A one-argument setter for a Boolean MutableState. Mode 0 writes the argument. Mode 1 writes it
 * and also saves it under SETTINGS_DEV_MODE_IS_ACTIVE. Any other mode flips the current value.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import app.menu2.PreferenceStore;

import lu.f0_2;

import zu.l_2;

public final class ToggleStateSetter implements l_2 {
    public final int mode;
    public final MutableState state;

    public ToggleStateSetter(MutableState mutableState, int i) {
        this.mode = i;

        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                boolean enabled = ((Boolean) obj).booleanValue();
                 state.setValue(Boolean.valueOf(enabled));
                 return f0_2.a;
            case 1:
                boolean newManifestMode = ((Boolean) obj).booleanValue();
                 this.state.setValue(Boolean.valueOf(newManifestMode));
                 // The in-memory state changes before the preference is written, so the UI updates
                 // even if saving is slow.
                 PreferenceStore.putPreference("SETTINGS_DEV_MODE_IS_ACTIVE", Boolean.valueOf(newManifestMode), PreferenceStore.getPreferences());
                 return f0_2.a;
            default:
                // The argument is only checked; the current value is flipped
                boolean toggled = ((Boolean) obj).booleanValue();
                 MutableState mutableState = this.state;
                 // A non-Boolean argument still throws ClassCastException before the flip.
                 mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                 return f0_2.a;
        }
    }
}
