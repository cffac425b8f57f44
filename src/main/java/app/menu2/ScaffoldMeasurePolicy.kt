/*
 * Placement block that subcomposes and measures the top bar, snackbar, floating button and bottom
 * bar, in that order, taking each slot's height as its tallest placeable, or 0 if the slot is
 * empty. The button's x position and height are passed into the bottom bar's composition and
 * decide the bottom padding, which then sets the snackbar and button offsets. The main content is
 * measured with its height capped to the space below the top bar and placed first. The bars,
 * snackbar and button are placed after it, so they are drawn above it.
 */
package app.menu2

import app.screen.SwitchContentLambda

class ScaffoldMeasurePolicy(
    val layoutScope: u2.a1_2,
    val topBarContent: s1.f_2,
    val snackbarContent: s1.f_2,
    val fabContent: s1.f_2,
    val fabPlacement: Int,
    val layoutWidth: Int,
    val isFabDocked: Boolean,
    val layoutHeight: Int,
    val constraints: t3.a_2,
    val bottomBarContent: s1.f_2,
    val mainContentSlot: s1.f_2
) : Function1<androidx.compose.ui.layout.Placeable.PlacementScope, Unit> {

    override fun invoke(placementScope: androidx.compose.ui.layout.Placeable.PlacementScope) {
        val smallPadding = app.menu2.smallPadding

        val topBarPlaceables = this.layoutScope.subcompose(ScaffoldSlot.TopBar) { this.topBarContent(androidx.compose.runtime.currentComposer, 0) }.map { it.measure(this.constraints) }
        val topBarHeight = topBarPlaceables.maxByOrNull { it.height }?.height ?: 0

        val snackbarPlaceables = this.layoutScope.subcompose(ScaffoldSlot.Snackbar) { this.snackbarContent(androidx.compose.runtime.currentComposer, 0) }.map { it.measure(this.constraints) }
        val snackbarHeight = snackbarPlaceables.maxByOrNull { it.height }?.height ?: 0

        val fabPlaceables = this.layoutScope.subcompose(ScaffoldSlot.Fab) { this.fabContent(androidx.compose.runtime.currentComposer, 0) }.map { it.measure(this.constraints) }
        // No button placeables, or a zero width or height, yields null info and no button padding.
        val fabPlacementInfo = fabPlaceables.takeIf { it.isNotEmpty() }?.let {
            val width = fabPlaceables.maxByOrNull { it.width }?.width ?: 0
            val height = fabPlaceables.maxByOrNull { it.height }?.height ?: 0
            if (width == 0 || height == 0) null else {
                FabPlacementInfo(
                    // Placement 2 puts the button at the end edge, anything else centers it
                    if (this.fabPlacement == 2) {
                        // Example with layout width 1080, padding 16px and a 56px button: LTR
                        // gives x = 1080-16-56 = 1008, RTL gives 16, and centered gives
                        // (1080-56)/2 = 512.
                        if (this.layoutScope.layoutDirection == androidx.compose.ui.unit.LayoutDirection.Ltr) {
                            (this.layoutWidth - placementScope.run { smallPadding.roundToPx() }) - width
                        } else {
                            placementScope.run { smallPadding.roundToPx() }
                        }
                    } else {
                        (this.layoutWidth - width) / 2
                    },
                    height
                )
            }
        }

        // The bottom bar content is wrapped together with the button info, so that info must be
        // computed before this slot.
        val bottomBarPlaceables = this.layoutScope.subcompose(
            ScaffoldSlot.BottomBar
        ) { SwitchContentLambda(1, fabPlacementInfo, this.bottomBarContent)(androidx.compose.runtime.currentComposer, 0) }.map { it.measure(this.constraints) }
        val bottomBarHeight = bottomBarPlaceables.maxByOrNull { it.height }?.height ?: 0

        // With a 56px button and 16px padding: no bar gives 72; docked on an 80px bar gives 28+80
        // = 108; floating above an 80px bar gives 16+56+80 = 152.
        val bottomPadding = if (fabPlacementInfo != null) {
            val height = fabPlacementInfo.height
            if (bottomBarHeight == 0) {
                placementScope.run { smallPadding.roundToPx() } + height
            } else if (this.isFabDocked) {
                (height / 2) + bottomBarHeight
            } else {
                placementScope.run { smallPadding.roundToPx() } + height + bottomBarHeight
            }
        } else null

        // The snackbar sits above the button padding, or above the bar when there is no button.
        // For example, a 48px snackbar with an 80px bar and no button gives 128, so it lands at
        // layoutHeight - 128.
        val snackbarOffset = if (snackbarHeight == 0) 0 else snackbarHeight + (bottomPadding ?: bottomBarHeight)
        val totalFabPadding = bottomPadding ?: 0
        // For example, 1920 - 144 = 1776 is the tallest the main content may be.
        val contentHeightLimit = this.layoutHeight - topBarHeight

        // A failure measuring or placing the main content is printed and passed on to the caller.
        try {
            val placeables = this.layoutScope.subcompose(
                ScaffoldSlot.MainContent
            ) { PaddedContent(placementScope, bottomBarHeight) { this.mainContentSlot(it, androidx.compose.runtime.currentComposer, 0) } }.map { it.measure(this.constraints.copy(maxHeight = contentHeightLimit)) }
            for (placeable in placeables) {
                // Content starts directly below the top bar, whatever the bottom bar's height.
                placementScope.run { placeable.place(0, topBarHeight, 0.0f) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }

        for (placeable in topBarPlaceables) {
            placementScope.run { placeable.place(0, 0, 0.0f) }
        }
        for (placeable in snackbarPlaceables) {
            placementScope.run { placeable.place(0, this@ScaffoldMeasurePolicy.layoutHeight - snackbarOffset, 0.0f) }
        }
        for (placeable in bottomBarPlaceables) {
            // The bottom bar is placed flush with the layout's bottom edge.
            placementScope.run { placeable.place(0, this@ScaffoldMeasurePolicy.layoutHeight - bottomBarHeight, 0.0f) }
        }
        for (placeable in fabPlaceables) {
            // Without info the button goes at x 0, and y lifts its top edge by the full bottom
            // padding, which is 0 when there is no info.
            val x = fabPlacementInfo?.left ?: 0
            val y = this.layoutHeight - totalFabPadding
            placementScope.run { placeable.place(x, y, 0.0f) }
        }
    }
}
