/*
 * Replaces the value kept in a MutableState each time it is invoked. It reads the current value
 * and, when one is present, calls e(null) on it. It then builds a PromotionViewTracker from the
 * stored pager states, model, flags and list, and writes the result of f_2.b, called with the
 * scope and that tracker, back into the same state. The read must come before the write, because
 * the previous value is reachable only through holder.
 */
package indicator;

import androidx.compose.runtime.MutableState;

import java.util.List;

import lu.f0_2;

import lv.d0_2;
import lv.f_2;
import lv.n1_2;

import androidx.compose.foundation.pager.PagerState;

import zu.a_2;

public final class LaunchJob implements a_2 {
    public final MutableState holder;
    public final d0_2 scope;
    public final PagerState repository;
    public final PagerState state;
    public final PagerModel params;
    public final int flags;
    public final List items;

    /**
     * The state argument is kept in repository and valueHolder in state, so the tracker receives
     * them in that order.
     */
    public LaunchJob(MutableState holder, d0_2 coroutineScope, PagerState state, PagerState valueHolder, PagerModel config, int flags, List downloadList) {
        this.holder = holder;
        this.scope = coroutineScope;
        this.repository = state;
        this.state = valueHolder;
        this.params = config;
        this.flags = flags;
        this.items = downloadList;
    }

    @Override
    public final Object invoke() {
        n1_2 job = (n1_2) this.holder.getValue();
        // cancel the running job before a new one is launched
        if (job != null) {
            job.e(null);
        }
        PagerModel config = this.params;
        int flags = this.flags;
        List downloadList = this.items;
        PagerState repository = this.repository;
        PagerState promotionCounter = this.state;
        PromotionViewTracker promotionTracker = new PromotionViewTracker(repository, promotionCounter, config, flags, downloadList, null);
        this.holder.setValue(f_2.b(this.scope, null, null, promotionTracker, 3));
        return f0_2.a;
    }
}
