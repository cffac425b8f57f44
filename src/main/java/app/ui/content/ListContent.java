/*
 * Works as a composable callback. It casts its first argument to Composer, null-checks the second
 * Integer and ignores its value, then draws with flags taken from i3_2.a(1).
 */
package app.ui.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;

import java.util.List;

import app.functions.Function2;
import app.lang.Unit;

/**
 * Holds a title, items and a nullable selection, and draws them through
 * DetailSliderScreenKt.SliderScreen on every invocation.
 */
public final class ListContent implements Function2 {
    public final String title;
    public final List items;
    /**
     * A Boolean rather than a boolean, so null is allowed and passed to SliderScreen unchanged.
     */
    public final Boolean selected;

    public ListContent(String title, List items, Boolean selected, int i) {
        this.title = title;
        this.items = items;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        int changed = i3_2.a(1);
        Boolean selected = this.selected;
        DetailSliderScreenKt.SliderScreen(title, items, selected, composer, changed);
        return Unit.INSTANCE;
    }
}
