/*
 * A supplier keyed by kind. Kind 0 builds an o1_2 for the Intro screen object, with its qualified
 * name and an empty annotation array. Any other kind returns a new Typography(0) on every call.
 */
package app.nav;

import aw.o1_2;

import app.ui.typography.Typography;

import com.brivotor.core.ui.navigation.Screens;

import java.lang.annotation.Annotation;

import zu.Function0;

public final class IntroScreenProvider implements Function0 {
    public final int kind;

    public IntroScreenProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new o1_2<>("com.brivotor.core.ui.navigation.Screens.Intro", Screens.Intro.INSTANCE, new Annotation[0]);
            default:
                return new Typography(0);
        }
    }
}
