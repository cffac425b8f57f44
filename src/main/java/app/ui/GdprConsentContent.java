/*
 * A two-argument composable function that calls KvkkConsentPopup.GdprContent with the config,
 * consent state and callback captured at construction. The second argument is only cast to
 * Integer.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.i3_2;

import com.brivotor.core.domain.model.GdprKvkk;

import lu.f0_2;

import zu.l_2;
import zu.p_2;

public final class GdprConsentContent implements p_2 {
    public final GdprKvkk config;
    public final MutableState consentState;
    public final l_2 onConsent;

    public GdprConsentContent(GdprKvkk gdprKvkk, MutableState mutableState, l_2 function1, int i) {
        this.config = gdprKvkk;
        this.consentState = mutableState;
        this.onConsent = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
         // The flags are always built from the constant 1. The constructor's int parameter is
         // never stored.
         int updateChangedFlags = i3_2.a(1);
         MutableState mutableState = this.consentState;
         KvkkConsentPopup.GdprContent(this.config, mutableState, this.onConsent, composer, updateChangedFlags);
         return f0_2.a;
    }
}
