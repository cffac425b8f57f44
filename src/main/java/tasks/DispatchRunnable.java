package tasks;

import ad.tracking.AdEventType;
import ad.tracking.AdMedia;
import ad.tracking.OmidAdTracker;

/**
 * Runs one deferred call on its target, picked by kind: 13 tracks an ad event on an
 * OmidAdTracker (the retry OmidAdTracker.track posts while its session is starting).
 */
public final class DispatchRunnable implements Runnable {
    private final Object target;
    private final int kind;
    private final Object first;
    private final Object second;

    public DispatchRunnable(Object target, int kind, Object first, Object second) {
        this.target = target;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 13:
                ((OmidAdTracker) target).track((AdEventType) first, (AdMedia) second);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
