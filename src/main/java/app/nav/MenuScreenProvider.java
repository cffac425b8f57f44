/*
 * A supplier keyed by kind. Kind 0 builds an o1_2 for the Menu screen object with no annotations,
 * and kind 1 returns a0_2.a. Kind 2 returns Unit, and kind 3 or any other kind returns new state
 * holding false.
 */
package app.nav;

import androidx.compose.runtime.t0_2;
import androidx.compose.runtime.w3_2;

import aw.o1_2;

import com.brivotor.core.ui.navigation.Screens;

import app.ui.draw.a0_2;

import java.lang.annotation.Annotation;

import lu.Unit;

import zu.Function0;

public final class MenuScreenProvider implements Function0 {
    public final int kind;

    public MenuScreenProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new o1_2<>("com.brivotor.core.ui.navigation.Screens.Menu", Screens.Menu.INSTANCE, new Annotation[0]);
            case 1:
                // The field is read only for its value, which is discarded; the branch's result is
                // a0_2.a.
                t0_2 ignored = androidx.compose.foundation.g_2.a;
                return a0_2.a;
            case 2:
                return Unit.a;
            case 3:
                return w3_2.f(Boolean.FALSE);
            default:
                return w3_2.f(Boolean.FALSE);
        }
    }
}
