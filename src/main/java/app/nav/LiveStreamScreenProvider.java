/*
 * A supplier keyed by kind. Kind 0 builds an o1_2 for the LiveStream screen object, kind 1 builds
 * a colour set from fixed values, and kinds 2 and 3 create state holding false. Kind 4 clears the
 * shared API path, and any other kind just returns Unit.
 */
package app.nav;

import a5.n_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.w3_2;

import aw.o1_2;

import app.livescore.HomeScreenKt;

import com.brivotor.core.ui.navigation.Screens;

import d2.u_2;

import java.lang.annotation.Annotation;

import lu.Unit;

import zu.Function0;

public final class LiveStreamScreenProvider implements Function0 {
    public final int kind;

    public LiveStreamScreenProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new o1_2<>("com.brivotor.core.ui.navigation.Screens.LiveStream", Screens.LiveStream.INSTANCE, new Annotation[0]);
            case 1:
                // Each argument position is defined by d1.a_2.light; the numeric ones are
                // converted with n_2.d, and the rest are constants from u_2.
                return d1.a_2.light(n_2.d(4284612846L), n_2.d(4281794739L), n_2.d(4278442694L), n_2.d(4278290310L), u_2.f, u_2.f, n_2.d(4289724448L), u_2.f, u_2.b, u_2.b, u_2.b, u_2.f);
            case 2:
                // Each call creates a new state object, so two invocations never share a flag.
                return w3_2.f(Boolean.FALSE);
            case 3:
                return w3_2.f(Boolean.FALSE);
            case 4:
                ((MutableState) HomeScreenKt.getApiPath()).setValue("");
                return Unit.a;
            default:
                return Unit.a;
        }
    }
}
