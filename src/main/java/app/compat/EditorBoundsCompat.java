/*
 * Returns a new, empty EditorBoundsInfo builder on each call for the caller to fill in.
 */
package app.compat;

public final class EditorBoundsCompat {
    public static android.view.inputmethod.EditorBoundsInfo.Builder newEditorBoundsBuilder() {
        return new android.view.inputmethod.EditorBoundsInfo.Builder();
    }
}
