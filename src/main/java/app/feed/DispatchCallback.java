/*
 * Routes callbacks from several interfaces through one object whose constructor-fixed mode chooses
 * what each method does with the target it holds. Most branches pass the input and target straight
 * to a static helper. The branch with the most logic is mode 0 of c: it parses a related-feed XML
 * string into playlist items, stores them as JSON and passes them to the feed handler, and reports
 * coded errors on empty input or parse failure. The two then methods chain remote-config tasks or
 * react to a queued report by deleting its file, and onSuccess hands a string from the result to
 * the target.
 */
package app.feed;

import android.app.usage.UsageStatsManager;
import android.location.LocationManager;
import android.util.Log;

import com.applovin.impl.o9_2;
import com.applovin.impl.v4_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.j_2;
import com.ironsource.a0_2;
import com.ironsource.b0_2;
import com.ironsource.d0_2;
import com.ironsource.h0_2;
import com.ironsource.l6_2;
import com.ironsource.pd_2;
import com.jwplayer.api.b.a.t_2;
import com.yandex.div.internal.widget.tabs.TabView;

import app.installation.y_2;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.B2;
import io.appmetrica.analytics.impl.d2_2;
import io.appmetrica.analytics.location.impl.u_2;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import sa.o_2;

// One callback object for several interfaces; the mode picks the behaviour.
public final class DispatchCallback implements o_2.b_2, u.a_2, ObjectConstructor, d0_2, Continuation, SuccessContinuation, TabView.b_2, FunctionWithThrowable, OnSuccessListener {
    /**
     * Selects the branch inside each switching method; any value without its own case takes that
     * method's default branch.
     */
    public final int mode;
    /**
     * Cast to a different type in each method and mode, so a target that does not match the mode
     * fails with ClassCastException.
     */
    public final Object target;

    public DispatchCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public a0_2 a(b0_2 request, h0_2 handler) {
        // Mode 3 goes to l6_2.m and every other mode to pd_2.b, with the target cast to match.
        switch (this.mode) {
            case 3:
                return l6_2.m((l6_2) this.target, request, handler);
            default:
                return pd_2.b((pd_2) this.target, request, handler);
        }
    }

    @Override
    public Object apply(Object obj) {
        // Mode 1 and mode 10 each have their own helper; any other mode treats obj as a
        // LocationManager for u_2.a.
        switch (this.mode) {
            case 1:
                return com.applovin.impl.sdk.ad.b_2.E((com.applovin.impl.sdk.ad.b_2) this.target, (v4_2) obj);
            case 10:
                return B2.c((d2_2) this.target, (UsageStatsManager) obj);
            default:
                return u_2.a((u_2) this.target, (LocationManager) obj);
        }
    }

    @Override
    public void c(Object obj) {
        // Only mode 0 parses XML; every other mode passes the string unchanged to the target's a
        // method.
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                RelatedFeedContext relatedFeedContext = (RelatedFeedContext) this.target;
                ContentWrapper contentWrapper = relatedFeedContext.feedHandler;
                km.d_2 errorReporter = relatedFeedContext.errorReporter;
                try {
                    // A null or empty string is reported as error 302602 and is never parsed.
                    if (str != null && !str.isEmpty()) {
                        XMLReader xMLReader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
                        // The feed is remote input, so external entities are not resolved
                        xMLReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
                        xMLReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                        // The content handler collects parsed items into its list a, which is read
                        // only after parse returns.
                        AppScaffoldEffect appScaffoldEffect = new AppScaffoldEffect();
                        xMLReader.setContentHandler(appScaffoldEffect);
                        InputSource inputSource = new InputSource(new StringReader(str));
                        inputSource.setEncoding("UTF-8");
                        xMLReader.parse(inputSource);
                        ArrayList arrayList = appScaffoldEffect.a;
                        t_2 jsonHelper = com.jwplayer.api.b.a.u_2.providePlaylistItemJsonHelperInstance();
                        try {
                            // The items are stored as a JSON array under "feed_data"; a
                            // JSONException is only printed, so the handler still gets the list.
                            contentWrapper.i = new JSONObject().put("feed_data", jsonHelper.toJsonArray(arrayList));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        contentWrapper.f(arrayList);
                        return;
                    }
                    errorReporter.d("Error code: 302602 Related playlist returned is empty", 302602);
                    return;
                } catch (ParserConfigurationException | SAXException | IOException e) {
                    errorReporter.d("Error code: 302601 Related Feed XML Parsing Error", 302601);
                    return;
                }
            default:
                ((com.jwplayer.e.c_2) this.target).a((String) obj);
                return;
        }
    }

    @Override
    public Object construct() {
        // Never returns an instance: every call throws j_2 with the target string as its message.
        throw new j_2((String) this.target);
    }

    @Override
    public void onSuccess(Object obj) {
        // Ignores mode; the string from the result's a method goes to the target.
        String value = ((sh.a_2) obj).a();
        ((si.d_2) this.target).a(value);
    }

    @Override
    public Task then(Object obj) {
        switch (this.mode) {
            case 7: {
                Void ignored = (Void) obj;
                Task[] taskArr = new Task[2];
                ek.d_2 config = (ek.d_2) this.target;
                // Both tasks are started before waiting. whenAllComplete finishes even if one of
                // them fails, so o9_2 gets both to check, and it runs on the executor config.c.
                Task first = taskArr[0] = config.d.b();
                Task second = taskArr[1] = config.e.b();
                Task allComplete = Tasks.whenAllComplete(taskArr);
                return allComplete.continueWithTask(config.c, new o9_2(config, first, second));
            }
            default: {
                // The incoming result is not used; the returned task is already complete with the
                // target as its value.
                com.google.firebase.remoteconfig.internal.b_2 result = (com.google.firebase.remoteconfig.internal.b_2) obj;
                return Tasks.forResult((com.google.firebase.remoteconfig.internal.c_2.a_2) this.target);
            }
        }
    }

    @Override
    public Object then(Task task) {
        boolean success;
        if (task.isSuccessful()) {
            y_2 report = (y_2) task.getResult();
            ai.f_2 logger = ai.f_2.a;
            logger.b("Crashlytics report successfully enqueued to DataTransport: " + report.c());
            File file = report.b();
            // If the file cannot be deleted, this is only logged and the result still counts as a
            // success.
            if (file.delete()) {
                logger.b("Deleted report file: " + file.getPath());
            } else {
                logger.e("Crashlytics could not delete report file: " + file.getPath(), null);
            }
            success = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            success = false;
        }
        return success;
    }
}
