/*
 * A two-argument function that takes a Composer as its first argument and draws the bottom
 * navigation bar. It passes along the colours, coroutine scope and page state captured at
 * construction, and ignores the second argument. The constructor's flags value is not stored.
 */
package app.nav;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;
import androidx.compose.runtime.MutableState;

import app.ui.typography.AppColors;

import com.brivotor.core.ui.navigation.BottomNavigationKt;

import lu.Unit;

import kotlinx.coroutines.CoroutineScope;

import zu.Function2;

public final class NavigationInvoker implements Function2 {
    public final AppColors state;
    public final CoroutineScope scope;
    public final MutableState pageState;

    public NavigationInvoker(AppColors state, CoroutineScope coroutineScope, MutableState pageState, int flags) {
        this.state = state;
        this.scope = coroutineScope;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The change flags come from i3_2.a with a fixed 385, so they are the same on every
        // invocation.
        int changed = i3_2.a(385);
        MutableState pageState = this.pageState;
        BottomNavigationKt.BottomNavigationBar(this.state, this.scope, pageState, composer, changed);
        return Unit.a;
    }
}
