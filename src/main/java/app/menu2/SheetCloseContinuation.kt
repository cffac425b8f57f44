/*
 * Waits 50 ms, then animates the sheet to Closed with the shared 256 ms tween.
 */
package app.menu2

import kotlinx.coroutines.delay

suspend fun closeSheet(sheetState: AnchoredState) {
    // Wait a bit
    delay(50)

    sheetState.animateTo(SheetValue.Closed, animationSpec)
}
