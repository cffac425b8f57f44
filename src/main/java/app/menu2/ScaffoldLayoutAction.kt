/*
 * Scaffold layout lambda. It always claims the incoming maximum width and height and hands
 * subcomposition, measuring and placement to a ScaffoldMeasurePolicy run as the placement block.
 */
package app.menu2

class ScaffoldLayoutAction(
    val topBar: s1.f_2,
    val snackbar: s1.f_2,
    val fab: s1.f_2,
    val fabPosition: Int,
    val isFabDocked: Boolean,
    val bottomBar: s1.f_2,
    val content: s1.f_2
) : Function2<u2.a1_2, t3.a_2, Any> {

    override fun invoke(layoutScope: u2.a1_2, constraints: t3.a_2): Any {
        val layoutWidth = constraints.maxWidth
        val layoutHeight = constraints.maxHeight
        // Zero minimums let each slot be smaller than the scaffold. For example, fixed 1080x1920
        // constraints become 0..1080 by 0..1920.
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        return layoutScope.layout(
            layoutWidth,
            layoutHeight,
            emptyMap(),
            ScaffoldMeasurePolicy(
                layoutScope,
                this.topBar,
                this.snackbar,
                this.fab,
                this.fabPosition,
                layoutWidth,
                this.isFabDocked,
                layoutHeight,
                looseConstraints,
                this.bottomBar,
                this.content
            )
        )
    }
}
