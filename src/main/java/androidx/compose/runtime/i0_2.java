/*
 * Supplies one of nine zero-argument results, chosen by the kind passed to the constructor: a
 * default-provider failure, fixed singletons, serializers for two navigation screens, a new color
 * set, a store-opening action, or a new t1.h_2. Only the store branch has side effects. It builds
 * a store-app intent and a web intent for the app's own package, tries the first when some
 * activity resolves it, and otherwise falls back to the second. If the lookup or the launches
 * throw, it shows an error toast instead, and every launch goes through safedkStartActivity.
 */
package androidx.compose.runtime;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.ui.typography.AppColors;
import com.safedk.android.utils.Logger;
import com.brivotor.core.App;
import com.brivotor.core.ui.navigation.Screens;
import com.brivotor.core.util.CommonKt;

import config.Constants;

import java.lang.annotation.Annotation;

public final class i0_2 implements zu.a_2 {

    public final int b;

    public i0_2(int kind) {
        this.b = kind;
    }

    @Override
    public Object invoke() {
        switch (this.b) {
            case 0:
                // Kind 0 never returns a value: it reports the message through s_2.d and then
                // throws.
                s_2.d("Unexpected call to default provider");
                throw new lu.h_2();
            case 1:
                return bw.y_2.b;
            case 2:
                return new aw.o1_2<>("com.brivotor.core.ui.navigation.Screens.Authors", Screens.Authors.INSTANCE, new Annotation[0]);
            case 3:
                return new aw.o1_2<>("com.brivotor.core.ui.navigation.Screens.Settings", Screens.Settings.INSTANCE, new Annotation[0]);
            case 4:
                i4_2 local = h1.q_2.a;
                return h1.c_2.a;
            case 5:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 6:
                return new AppColors();
            case 7:
                // Opens the store listing, falling back to the web page
                String str = CommonKt.shareSubject;
                try {
                    MutableState<String> textState = App.textState;
                    String packageName = App.AppHolder.getInstance2().getPackageName();
                    // Both intents target the same package; the first opens the installed store
                    // app and the second is kept as the fallback.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("market://details?id=" + packageName));
                    intent2.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                    // If no activity can handle the store-app intent, the web intent is used
                    // directly instead of trying a launch that cannot succeed.
                    if (intent.resolveActivity(App.AppHolder.getInstance2().getPackageManager()) != null) {
                        try {
                            // A failure while starting the store app falls through to the web
                            // intent; if that also throws, the outer catch shows the toast.
                            safedkStartActivity(App.AppHolder.getInstance2(), intent.addFlags(268435456));
                        } catch (Exception unused) {
                            MutableState<String> retryState = App.textState;
                            safedkStartActivity(App.AppHolder.getInstance2(), intent2.addFlags(268435456));
                        }
                    } else {
                        safedkStartActivity(App.AppHolder.getInstance2(), intent2.addFlags(268435456));
                    }
                } catch (Exception unused2) {
                    // Any exception from the package lookup or a launch ends here, so this branch
                    // always returns the unit value normally.
                    CommonKt.showToast(Constants.errorMessage);
                }
                return lu.f0_2.a;
            default:
                return new t1.h_2(0);
        }
    }

    /**
     * Logs the call, returns quietly on a null intent, and otherwise starts the activity on the
     * given context.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
