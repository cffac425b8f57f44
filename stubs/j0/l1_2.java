// Stand-in for androidx.compose.foundation.layout.RowKt (Compose foundation 1.9.4): a = rowMeasurePolicy.
package j0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class l1_2 {
    private l1_2() {
    }

    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
