/*
 * Lazily creates one process-wide FontCache with double-checked locking. It exposes a
 * ContentWrapper helper and a static ExecutorDelegate that routes work to that helper's executor.
 */
package app.text.font;

import androidx.annotation.NonNull;
import androidx.compose.runtime.f4_2;

public final class FontCache extends f4_2 {
    /**
     * Volatile, so a thread on the unlocked fast path sees a fully built instance.
     */
    public static volatile FontCache instance;
    @NonNull
    public static final ExecutorDelegate executor = new ExecutorDelegate();
    @NonNull
    public final ContentWrapper helper = new ContentWrapper();

    public FontCache() {
        super(12);
    }

    @NonNull
    public static FontCache getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (FontCache.class) {
            // Rechecks under the lock so two racing threads create only one instance.
            if (instance == null) {
                instance = new FontCache();
            }
        }
        return instance;
    }
}
