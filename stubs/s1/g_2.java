// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (Compose runtime 1.9.4):
// b = rememberComposableLambda (tracked).
package s1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class g_2 {
    private g_2() {
    }

    public static ComposableLambda b(int key, Object block, Composer composer) {
        // Unlike the library, which stores the block as given, this wraps a block lacking the
        // erased invoke in a bridge first.
        return ComposableLambdaKt.rememberComposableLambda(key, true, ComposableBridge.of(block), composer, 0);
    }
}
