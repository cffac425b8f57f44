/*
 * Carries a single non-null ReelPageContent reference in an immutable field.
 */
package app.holder;

import androidx.annotation.NonNull;

import app.reels.ReelPageContent;

public final class Holder {
    @NonNull
    public final ReelPageContent target;

    public Holder(@NonNull ReelPageContent target) {
        this.target = target;
    }
}
