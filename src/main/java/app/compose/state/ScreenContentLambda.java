/*
 * Composable lambda that shows a date picker through showDatePicker, passing the stored
 * DateSelection, content callback, action and label together with the composer.
 */
package app.compose.state;

import androidx.compose.runtime.i3_2;

import pickers.DateSelection;

import lang.Unit;

import functions.Function0;
import functions.Function1;
import functions.Function2;

public final class ScreenContentLambda implements Function2 {

    /**
     * All four values are captured once at construction and reused on each invoke, so a different
     * label or callback needs a new instance.
     */
    public final DateSelection style;
    public final Function1 content;
    public final Function0 action;
    public final String label;


    public ScreenContentLambda(DateSelection style, Function1 content, Function0 action, String label, int index) {
        this.style = style;
        this.content = content;
        this.action = action;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).getClass();
        int changed = i3_2.a(3457);
        DateSelection style = this.style;
        Function0 action = this.action;
        String label = this.label;
        SearchFilteringBottomSheetKt.showDatePicker(style, this.content, action, label, composer, changed);
        return Unit.INSTANCE;
    }
}
