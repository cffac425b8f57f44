// Stand-in: app.compat.ComposeNodeFactory is Compose UI's ComposeUiNode (its companion's node
// constructor and setters, under the names the compiled layout code uses); hands on to it. Written
// in Java because ComposeUiNode is internal to Kotlin callers; the setters are typed on Object.
package app.compat;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposeNodeFactory {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Function0<Object> getNodeConstructor() {
            return (Function0) ComposeUiNode.Companion.getConstructor();
        }

        public Function2<Object, MeasurePolicy, Unit> getSetMeasurePolicy() {
            return (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
        }

        public Function2<Object, CompositionLocalMap, Unit> getSetCompositionLocalMap() {
            return (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        }

        public Function2<Object, Integer, Unit> getSetCompositeKeyHash() {
            return (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
        }

        public Function2<Object, Modifier, Unit> getSetModifier() {
            return (Function2) ComposeUiNode.Companion.getSetModifier();
        }
    }
}
