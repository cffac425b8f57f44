/*
 * A supplier whose kind, fixed at construction, picks its result. Kind 0 builds an o1_2 for the
 * Galleries screen object, with its qualified name and no annotations. Kind 1 returns Unit, and
 * any other kind returns null.
 */
package app.nav;

import androidx.compose.runtime.i4_2;

import aw.o1_2;

import com.brivotor.core.ui.navigation.Screens;

import java.lang.annotation.Annotation;

import lu.Unit;

import zu.Function0;

public final class GalleriesScreenProvider implements Function0 {
    public final int kind;

    public GalleriesScreenProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new o1_2<>("com.brivotor.core.ui.navigation.Screens.Galleries", Screens.Galleries.INSTANCE, new Annotation[0]);
            case 1:
                return Unit.a;
            default:
                // The value is read but discarded; this branch always yields null.
                i4_2 ignored = v1.f_2.a;
                return null;
        }
    }
}
