/*
 * Forwards each runnable to the executor of the shared FontCache helper, which it looks up on
 * every call.
 */
package app.text.font;

import java.util.concurrent.Executor;

public final class ExecutorDelegate implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        FontCache.getInstance().helper.executor.execute(runnable);
    }
}
