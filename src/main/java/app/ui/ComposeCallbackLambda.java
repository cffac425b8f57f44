/*
 * A two-argument composable function whose constructor picks one of two calls. Mode 0 renders
 * KvkkConsentPopup.ConsentPopup from a MutableState, a callback and two ints. Mode 1 renders
 * StickyAdKt.StickyAd from an AdUnit, an int and a LazyListState. The fields isVisible and action
 * hold different types per mode and are cast back at invoke time.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.i3_2;

import com.brivotor.core.domain.model.AdUnit;

import androidx.compose.foundation.lazy.LazyListState;

import lu.f0_2;

import ads2.StickyAdKt;

import zu.l_2;
import zu.p_2;

public final class ComposeCallbackLambda implements p_2 {
    public final int mode;
    public final Object isVisible;
    public final Object action;
    public final int detailCuesList;
    public final int currentWidthDp;

    public ComposeCallbackLambda(MutableState mutableState, l_2 function1, int i, int i2) {
        this.mode = 0;
        this.isVisible = mutableState;
        this.action = function1;
        this.detailCuesList = i;
        this.currentWidthDp = i2;
    }

    public ComposeCallbackLambda(AdUnit adUnit, int i, LazyListState lazyLayoutState, int i2) {
        this.mode = 1;
        this.isVisible = adUnit;
        this.detailCuesList = i;
        this.action = lazyLayoutState;
        this.currentWidthDp = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
          switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                 ((Integer) obj2).intValue();
                 // In mode 0, detailCuesList feeds the changed-flags and currentWidthDp is passed
                 // as the last argument. Mode 1 swaps these roles.
                 int updateChangedFlags = i3_2.a(this.detailCuesList | 1);
                 l_2 function1 = (l_2) this.action;
                 MutableState mutableState = (MutableState) this.isVisible;
                 KvkkConsentPopup.ConsentPopup(mutableState, function1, composer, updateChangedFlags, this.currentWidthDp);
                 return f0_2.a;
            default:
                Composer composer2 = (Composer) obj;
                 ((Integer) obj2).intValue();
                 // In mode 1, currentWidthDp becomes the flags and detailCuesList is the position
                 // argument. Casting the wrong field type here would throw ClassCastException.
                 int updateChangedFlags2 = i3_2.a(this.currentWidthDp | 1);
                 LazyListState lazyLayoutState = (LazyListState) this.action;
                 StickyAdKt.StickyAd((AdUnit) this.isVisible, this.detailCuesList, lazyLayoutState, composer2, updateChangedFlags2);
                 return f0_2.a;
        }
    }
}
