/*
 * Wraps constraintlayout-compose's scope, references, anchors and measurer; the measurer carries
 * its measured placeables from f to e.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
// Stand-ins: z3 is androidx.constraintlayout.compose (constraintlayout-compose 1.1.1) under shortened names, each
// handing on to the real library. k_2 = ConstraintLayoutScope (b createRef, c createRefs, d reset, a constrainAs),
// d_2 = ConstrainedLayoutReference (c bottom, d start, e top, f end), c_2 = ConstrainScope (c parent, d bottom,
// e start, f top, g end), s_2/y_2 = the vertical/horizontal linkTo with its default mask (margin in dp, as a float or a Dp), v_2 = Measurer,
// n_2 = ConstraintSetForInlineDsl (e = knownDirty), x_2 = ToolingUtilsKt (a = designInfoProvider setter).
package z3

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.core.widgets.Optimizer

class d_2(@JvmField val ref: ConstrainedLayoutReference) {
    @JvmField val c: ConstraintLayoutBaseScope.HorizontalAnchor = ref.bottom
    @JvmField val d: ConstraintLayoutBaseScope.VerticalAnchor = ref.start
    @JvmField val e: ConstraintLayoutBaseScope.HorizontalAnchor = ref.top
    @JvmField val f: ConstraintLayoutBaseScope.VerticalAnchor = ref.end

    override fun equals(other: Any?): Boolean = other is d_2 && other.ref == ref
    override fun hashCode(): Int = ref.hashCode()
}

class c_2(@JvmField val scope: ConstrainScope) {
    @JvmField val c: d_2 = d_2(scope.parent)
    @JvmField val d: HorizontalAnchorable = scope.bottom
    @JvmField val e: VerticalAnchorable = scope.start
    @JvmField val f: HorizontalAnchorable = scope.top
    @JvmField val g: VerticalAnchorable = scope.end
}

object s_2 {
    @JvmStatic
    fun b(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int) =
        b(anchorable, anchor, margin.dp, mask)

    fun b(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Dp, mask: Int) =
        anchorable.linkTo(anchor, if (mask and 2 != 0) 0.dp else margin)
}

object y_2 {
    @JvmStatic
    fun b(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int) =
        b(anchorable, anchor, margin.dp, mask)

    fun b(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Dp, mask: Int) =
        anchorable.linkTo(anchor, if (mask and 2 != 0) 0.dp else margin)
}

class k_2(@JvmField val scope: ConstraintLayoutScope = ConstraintLayoutScope()) {
    /**
     * Only four references can be destructured here, while the library's
     * ConstrainedLayoutReferences offers component1 to component16.
     */
    class Refs(private val refs: ConstraintLayoutScope.ConstrainedLayoutReferences) {
        operator fun component1() = d_2(refs.component1())
        operator fun component2() = d_2(refs.component2())
        operator fun component3() = d_2(refs.component3())
        operator fun component4() = d_2(refs.component4())
    }

    fun b(): d_2 = d_2(scope.createRef())
    fun c(): Refs = Refs(scope.createRefs())
    fun d() = scope.reset()

    companion object {
        private val shared = ConstraintLayoutScope()

        @JvmStatic
        fun a(modifier: Modifier, ref: d_2, block: Function1<c_2, Any?>): Modifier =
            with(shared) { modifier.constrainAs(ref.ref) { block(c_2(this)) } }
    }
}

class n_2 internal constructor(internal val inner: ConstraintSetForInlineDsl) : ConstraintSet by inner {
    constructor(scope: k_2) : this(ConstraintSetForInlineDsl(scope.scope))

    var e: Boolean
        get() = inner.knownDirty
        set(value) { inner.knownDirty = value }
}

open class v_2(density: Density) : Measurer(density) {
    fun f(
        constraints: Constraints, layoutDirection: LayoutDirection, constraintSet: ConstraintSet,
        measurables: List<Measurable>, placeables: MutableMap<in Measurable, Placeable>
    ): IntSize {
        // Always measures at OPTIMIZATION_STANDARD, which is ConstraintLayout's default, as this
        // stub takes no level, then copies the measurer's own placeables into the caller's map.
        val size = performMeasure(constraints, layoutDirection, constraintSet, measurables, Optimizer.OPTIMIZATION_STANDARD)
        placeables.putAll(this.placeables)
        return size
    }

    /**
     * The placeables argument is ignored: performLayout places from the map this measurer filled
     * in its last f, so f must run before e.
     */
    fun e(scope: androidx.compose.ui.layout.Placeable.PlacementScope, measurables: List<Measurable>, placeables: Map<*, Placeable>) =
        with(scope) { performLayout(measurables) }
}

object x_2 {
    @JvmStatic
    fun a(receiver: SemanticsPropertyReceiver, provider: DesignInfoProvider) {
        receiver.designInfoProvider = provider
    }
}
