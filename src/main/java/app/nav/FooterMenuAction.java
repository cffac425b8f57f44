/*
 * Runs when a footer menu entry is tapped. If showMenu is set, it launches a BottomBarCoroutine in
 * the stored scope. Otherwise it records an analytics event with the category screen's title and
 * navigates to that screen. Both paths return Unit, so callers get no result.
 */
package app.nav;

import app.menu2.MenuUtils;

import com.brivotor.core.ui.navigation.BottomBarCoroutine;
import com.brivotor.core.ui.navigation.Screens;
import com.brivotor.core.util.CommonKt;

import lu.Unit;
import lu.o_2;

import kotlinx.coroutines.CoroutineScope;
import lv.f_2;

import mu.a0_2;

import zu.Function0;

public final class FooterMenuAction implements Function0 {
    public final boolean showMenu;
    public final CoroutineScope scope;
    public final Screens category;

    public FooterMenuAction(boolean showMenu, CoroutineScope coroutineScope, Screens screens) {
        this.showMenu = showMenu;
        this.scope = coroutineScope;
        this.category = screens;
    }

    @Override
    public final Object invoke() {
        Screens screens = this.category;
        boolean showMenu = this.showMenu;
        CoroutineScope coroutineScope = this.scope;
        if (showMenu) {
            BottomBarCoroutine block = new BottomBarCoroutine(2, null);
            f_2.b(coroutineScope, null, null, block, 3);
        } else {
            // The event is named "footer_menu" and has one attribute, footer_category_name, set to
            // the screen title.
            CommonKt.trackAnalyticsEvent("footer_menu", a0_2.f0(new o_2<>("footer_category_name", screens.getTitle())), null, 0, true);
            MenuUtils.navigateToScreen(screens, 2);
        }
        return Unit.a;
    }
}
