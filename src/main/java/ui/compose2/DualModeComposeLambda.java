/*
 * Serves two composable calls through one function. The first constructor sets mode 0 and replays
 * ReelsComposables.ReelsBody, and the second sets mode 1 and replays
 * GeneralWidgetsKt.LazyWidgetList. The three Object fields mean different things in each mode, so
 * the casts in invoke are valid only for the constructor that built the instance.
 */
package ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;
import androidx.compose.ui.Modifier;

import app.screen.BaseViewModel;
import app.screen.GeneralWidgetsKt;

import holder.ValueHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lazy.LazyLayoutState;

public final class DualModeComposeLambda implements Function2 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * In mode 0 this is the first constructor's last int and becomes ReelsBody's final argument.
     * In mode 1 it is the count passed to LazyWidgetList just before the layout state.
     */
    public final int count;

    public DualModeComposeLambda(Modifier modifier, AppScaffoldEffect appContentCallback, Function1 reelItems, int changedFlags, int i) {
        mode = 0;
        this.first = modifier;
        this.second = appContentCallback;
        this.third = reelItems;
        this.count = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int changed;
        // Any mode other than 0 falls to the LazyWidgetList branch. Only the second constructor
        // produces such a mode.
        switch (mode) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Both branches pass the constant 1 to i3_2.a, and the incoming Integer is only
                // type-checked.
                changed = i3_2.a(1);
                ReelsComposables.ReelsBody((Modifier) first, (AppScaffoldEffect) second, (Function1) third, composer, changed, count);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                changed = i3_2.a(1);
                GeneralWidgetsKt.LazyWidgetList((BaseViewModel) first, (ValueHolder) second, count, (LazyLayoutState) third, composer2, changed);
                return Unit.INSTANCE;

        }
    }
    public DualModeComposeLambda(BaseViewModel viewModel, ValueHolder items, int count, LazyLayoutState state, int i) {
        // Here first, second and third hold the view model, value holder and layout state, in the
        // order LazyWidgetList takes them around count.
        mode = 1;
        this.first = viewModel;
        this.second = items;
        this.count = count;
        this.third = state;
    }
}
