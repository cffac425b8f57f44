// Stand-in for androidx.compose.ui.node.ComposeUiNode (Compose UI 1.9.4): a_2 is its Companion with the node
// constructor and the setters the layout code applies.
package w2;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class g_2 {
    private g_2() {
    }

    public static final class a_2 {
        private a_2() {
        }

        public static final Function0 b_5 = ComposeUiNode.Companion.getConstructor();
        public static final Function2 d_4 = ComposeUiNode.Companion.getSetModifier();
        public static final Function2 e_4 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        public static final Function2 f = ComposeUiNode.Companion.getSetMeasurePolicy();
        public static final Function2 g = ComposeUiNode.Companion.getSetCompositeKeyHash();
    }
}
