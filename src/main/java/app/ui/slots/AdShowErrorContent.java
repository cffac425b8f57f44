/*
 * Captures a composable slot plus an ad id, a Unity Ads show error, a placement and a code. On
 * each invocation it replays them into that slot with the Composer.
 */
package app.ui.slots;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;
import androidx.compose.runtime.internal.ComposableLambda;

import com.unity3d.ads.UnityAds;

import app.functions.Function2;
import app.lang.Unit;

public final class AdShowErrorContent implements Function2 {
    public final ComposableLambda slots;
    public final String adId;
    public final UnityAds.UnityAdsShowError error;
    public final String placement;
    /**
     * An Integer rather than an int, so null can be stored and passed to the slot.
     */
    public final Integer code;
    public final int flags;

    public AdShowErrorContent(ComposableLambda slots, String adId, UnityAds.UnityAdsShowError error, String placement, Integer code, int flags) {
        this.slots = slots;
        this.adId = adId;
        this.error = error;
        this.placement = placement;
        this.code = code;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Bit 0 is forced on. For example, if i3_2.a(flags) returns 4 the slot gets 5, and if it
        // returns 5 the slot still gets 5.
        int changed = i3_2.a(flags) | 1;
        ComposableLambda slots = this.slots;
        String placement = this.placement;
        Integer code = this.code;
        // The slot receives adId, error, placement and code in that order, then the Composer and
        // the flags.
        slots.invoke(this.adId, error, placement, code, composer, changed);
        return Unit.INSTANCE;
    }
}
