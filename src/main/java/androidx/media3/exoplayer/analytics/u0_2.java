/*
 * Supplier that returns whatever DefaultPlaybackSessionManager.a() produces on each get() call,
 * keeping no state.
 */
package androidx.media3.exoplayer.analytics;

import com.google.common.base.Supplier;

public final class u0_2 implements Supplier {
    @Override
    // from com.google.common.base.Supplier
    public final Object get() {
        return DefaultPlaybackSessionManager.a();
    }
}
