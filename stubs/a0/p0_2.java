// Stand-in for the inlined Compose node step R8 merged into a helper (Compose runtime 1.9.4 Updater.set of the
// composite key hash): remembers the key and applies the setter to the node.
package a0;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class p0_2 {
    private p0_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void l(int key, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(key));
        composer.apply(Integer.valueOf(value), setter);
    }
}
