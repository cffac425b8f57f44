/*
 * A no-argument callback that hands the stored first config, page view model, notification view
 * model, d0_2 value and IP-check view model to SplashScreenKtKt.startHomeScreen, then returns
 * f0_2.a.
 */
package app.splash;

import com.brivotor.core.domain.model.FirstConfigModel;

import lu.f0_2;

import lv.d0_2;

import ui.screen.builder.CheckFromIPViewModel;
import ui.screen.builder.NotificationViewModel;
import ui.screen.builder.PageViewModel;

import zu.a_2;

public final class FirstConfigLoader
implements a_2 {
    public final FirstConfigModel config;
    public final CheckFromIPViewModel options;
    public final d0_2 provider;
    public final PageViewModel scope;
    public final NotificationViewModel store;

    public FirstConfigLoader(FirstConfigModel firstConfigModel, PageViewModel pageViewModel, NotificationViewModel notificationViewModel, d0_2 coroutineScope, CheckFromIPViewModel checkFromIpViewModel) {
        this.config = firstConfigModel;
        this.scope = pageViewModel;
        this.store = notificationViewModel;
        this.provider = coroutineScope;
        this.options = checkFromIpViewModel;
    }

    @Override
    public final Object invoke() {
        // The arguments are passed in constructor order, which differs from the order the fields
        // are declared in.
        SplashScreenKtKt.startHomeScreen(this.config, this.scope, this.store, this.provider, this.options);
        return f0_2.a;
    }
}
