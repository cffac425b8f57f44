/*
 * Adds the outline of a text selection to a shared path: invoke maps the stored start and end
 * offsets through the layout argument, checks the range, and asks the layout for the selection
 * path. It then shifts that path down by layout.h and by textLayout.f before appending it to
 * targetPath.
 */
package app.compose.draw;

import android.graphics.Matrix;
import android.graphics.Path;

import vt.x4_2;

public final class SelectionPathDrawer implements zu.l_2 {
 public final d2.j_2 targetPath;
 public final int startOffset;
 public final int endOffset;

 public SelectionPathDrawer(d2.j_2 targetPath, int startOffset, int endOffset) {
     this.targetPath = targetPath;
     this.startOffset = startOffset;
     this.endOffset = endOffset;
 }

    @Override
    public final Object invoke(Object obj) {
    h3.o_2 textLayout = (h3.o_2) obj;
    h3.b_2 textInput = textLayout.a;
    // The stored offsets go through textLayout.d first, so the check below tests the mapped
    // values.
    int start = textLayout.d(startOffset);
    int end = textLayout.d(endOffset);
    CharSequence text = textInput.e;
    // E.g. start 5 with end 3 fails because start > end, and end 12 fails for a 10-character text.
    if (start < 0 || start > end || end > text.length()) {
        n3.a_2.a(x4_2.b(start, end, "start(", ") or end(", ") is out of range [0..").append(text.length()).append("], or start > end!").toString());
    }
    Path path = new Path();
    i3.n_2 layout = textInput.d;
        layout.f.getSelectionPath(start, end, path);
    int i = layout.h;
        // The shift is skipped for a zero offset or an empty path.
        if (i != 0 && !path.isEmpty()) {
        path.offset(0.0f, i);
    }

        // Offset packed as raw float bits: x (0) in the high word, y in the low word
        long offset = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(textLayout.f) & 4294967295L;
        Matrix matrix = new Matrix();
        // Unpacking the two words gives back 0 on x and textLayout.f on y.
        matrix.setTranslate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)));
        path.transform(matrix);
        d2.j_2 destination = targetPath;
        int zero = (int) 0L;
        // Zero bits read as 0.0f, so the path is appended with no further shift.
        destination.a.addPath(path, Float.intBitsToFloat(zero), Float.intBitsToFloat(zero));
        return lu.f0_2.a;
}
}
