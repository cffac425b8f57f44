/*
 * Replays either ContentWrapper.show or TopBarKt.TopBar, choosing by classType, which each
 * constructor fixes. Both variants share the same fields with loose Object types, so one slot
 * holds different values. $navBarConfig is a NavBarConfig or a subtitle String, $onDispatch is a
 * Function1 or an ActionCallback, and $articleBookmarkState is a MutableState or a label String.
 * invoke casts each slot back to the type its branch expects, so a field filled by one constructor
 * must only be read in that constructor's branch.
 */
package component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;
import androidx.compose.runtime.MutableState;

import app.shimmer.ActionCallback;
import app.ui.topbar.TopBarKt;

import com.brivotor.core.domain.model.NavBarConfig;

import lang.Unit;

import state.ValueHolder;

import functions.Function1;
import functions.Function2;

public final class NavBarLambda implements Function2 {
    public final Object $articleBookmarkState;
    public final Object $onDispatch;
    public final int $flags;
    public final int $value;
    public final boolean $nativad;
    public final Object $navBarConfig;
    public final ValueHolder $holder;
    public final String $title;
    public final int classType;

    /**
     * Builds the TopBar variant (classType 1). The two trailing ints land in $value and $flags, in
     * that order.
     */
    public NavBarLambda(String title, NavBarConfig navBarConfig, boolean nativad, ValueHolder holder, MutableState articleBookmarkState, Function1 onDispatch, int value, int flags) {
        this.classType = 1;
        this.$title = title;
        this.$navBarConfig = navBarConfig;
        this.$nativad = nativad;
        this.$holder = holder;
        this.$articleBookmarkState = articleBookmarkState;
        this.$onDispatch = onDispatch;
        this.$value = value;
        this.$flags = flags;
    }

    /**
     * Builds the ContentWrapper variant (classType 0), taking the same parameters as
     * ContentLambda. Here $flags holds the changed flags and $value holds the count.
     */
    public NavBarLambda(String title, String subtitle, ActionCallback action, ValueHolder holder, int count, boolean enabled, String label, int changed) {
        this.classType = 0;
        this.$title = title;
        this.$navBarConfig = subtitle;
        this.$onDispatch = action;
        this.$holder = holder;
        this.$value = count;
        this.$nativad = enabled;
        this.$articleBookmarkState = label;
        this.$flags = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int classType = this.classType;
        Composer composer = (Composer) p1;
        Integer integer = (Integer) p2;

        switch (classType) {
            case 0: {
                integer.intValue();
                int changedFlags = i3_2.a($flags | 1);
                // These casts to String and ActionCallback hold only because classType 0 is set by
                // this constructor alone.
                ContentWrapper.show($title, (String) $navBarConfig, (ActionCallback) $onDispatch, $holder, $value, $nativad, (String) $articleBookmarkState, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                integer.getClass();
                // In this variant $value carries the changed flags and $flags the default mask
                int changedFlags = i3_2.a($value | 1);
                MutableState articleBookmarkState = (MutableState) $articleBookmarkState;
                Function1 onDispatch = (Function1) $onDispatch;
                int defaults = $flags;
                TopBarKt.TopBar($title, (NavBarConfig) $navBarConfig, $nativad, $holder, articleBookmarkState, onDispatch, composer, changedFlags, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
