/*
 * Creates a surface sync group under a fixed name, and adds the bounds of one visible line to a
 * cursor anchor info builder.
 */
package app.compat;

public final class SyncAndCursorCompat {
    public static android.window.SurfaceSyncGroup newSurfaceSyncGroup() {
        return new android.window.SurfaceSyncGroup("exo-sync-b-334901521");
    }

    public static void addLineBounds(android.view.inputmethod.CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
