/*
 * Creates a measurement deletion request builder and discards it, and sets a fixed lifecycle mode
 * on a surface view.
 */
package app.compat;

public final class SurfaceDeletionCompat {
    public static void createDeletionRequestBuilder() {
        new android.adservices.measurement.DeletionRequest.Builder();
    }

    public static void setSurfaceLifecycleMode(android.view.SurfaceView view) {
        view.setSurfaceLifecycle(2);
    }
}
