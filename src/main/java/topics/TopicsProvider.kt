/*
 * create reads b8.a_2.a.a() only on SDK 30 or newer, counting older devices as 0; 5 or more wraps
 * the system TopicsManager in e_2, exactly 4 in d_2, and lower values give null.
 */
package topics

import android.content.Context
import android.os.Build
import com.google.common.util.concurrent.ListenableFuture
import g8.a_2
import g8.b_2
import g8.d_2
import g8.e_2
import g8.f_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

abstract class TopicsProvider {
    companion object {
        @JvmStatic
        fun create(context: Context): TopicsImpl? {
            val deviceSdk: Int = Build.VERSION.SDK_INT
            if ((if ((deviceSdk >= 30)) b8.a_2.a.a() else 0) >= 5) {
                return TopicsImpl(e_2(context.getSystemService(android.adservices.topics.TopicsManager::class.java) as android.adservices.topics.TopicsManager))
            }
            return if ((if ((deviceSdk >= 30)) b8.a_2.a.a() else 0) == 4) TopicsImpl(d_2(context.getSystemService(android.adservices.topics.TopicsManager::class.java) as android.adservices.topics.TopicsManager)) else null
        }
    }

    class TopicsImpl(val impl: f_2) : TopicsProvider() {
        fun getTopicsAsync(request: a_2): ListenableFuture<b_2> {
            // Each call starts its own scope on the main dispatcher, runs e1 there through async,
            // and hands the Deferred to c8.b_2.a.
            return c8.b_2.a(CoroutineScope(Dispatchers.Main).async { impl.e1(request) })
        }
    }
}
