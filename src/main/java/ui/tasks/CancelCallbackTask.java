/*
 * Removes a runnable from the owner's view when a() is called, so a posted callback that is still
 * pending does not run.
 */
package ui.tasks;

import lv.w0_2;

public final class CancelCallbackTask implements w0_2 {
    public final ViewHost owner;
    public final Runnable callback;

    public CancelCallbackTask(ViewHost viewHost, Runnable runnable) {
        this.owner = viewHost;
        this.callback = runnable;
    }

    @Override
    public final void a() {
        this.owner.view.removeCallbacks(this.callback);
    }
}
