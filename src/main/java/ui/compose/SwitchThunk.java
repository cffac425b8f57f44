/*
 * Supplies a value chosen by switchingField on each invoke. Case 1 builds a SerializedRoute for
 * the Notifications screen, 2 boxes the current wall-clock time in milliseconds, and 3 returns
 * DefaultValues.INSTANCE. Cases 4 and 8 return Unit, 5 returns w3_2.f(Boolean.FALSE), and 6 calls
 * onBackPressed on the activity from App.AppHolder. Cases 0 and 7, and any value outside 0 to 8,
 * return null after reading a static local.
 */
package ui.compose;

import androidx.compose.runtime.i4_2;
import androidx.compose.runtime.w3_2;

import base.Unit;
import com.brivotor.core.App;
import com.brivotor.core.ui.navigation.Screens;
import defaults.DefaultValues;
import defaults.LocalDefaults;
import functions.Lambda0;
import com.brivotor.core.ui.navigation.AppNavGraph;
import screens.ScreenLocals;
import serialization.SerializedRoute;

import java.lang.annotation.Annotation;

public final class SwitchThunk implements Lambda0 {
    public final int switchingField;

    public SwitchThunk(int switchingField) {
        this.switchingField = switchingField;
    }

    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 0: {
                androidx.compose.runtime.t0_2 local = ComposeLocals.value;
                return null;
            }
            case 1: {
                // Each invoke makes a new route object; the empty Annotation array gives it no
                // annotations.
                return new SerializedRoute<>("com.brivotor.core.ui.navigation.Screens.Notifications", Screens.Notifications.INSTANCE, new Annotation[0]);
            }
            case 2: {
                return Long.valueOf(System.currentTimeMillis());
            }
            case 3: {
                i4_2 local = LocalDefaults.current;
                return DefaultValues.INSTANCE;
            }
            case 4: {
                return Unit.INSTANCE;
            }
            case 5: {
                return w3_2.f(Boolean.FALSE);
            }
            case 6: {
                androidx.compose.runtime.MutableState<String> state = App.textState;
                App.AppHolder.getActivity().onBackPressed();
                return Unit.INSTANCE;
            }
            case 7: {
                i4_2 local = ScreenLocals.local;
                return null;
            }
            case 8: {
                return Unit.INSTANCE;
            }
        }
        androidx.compose.runtime.t0_2 local = AppNavGraph.INSTANCE;
        return null;
    }
}
