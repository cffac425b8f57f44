package app.menu2

import androidx.compose.runtime.staticCompositionLocalOf

/** The slots ScaffoldMeasurePolicy subcomposes, one id each. */
enum class ScaffoldSlot { TopBar, MainContent, Snackbar, Fab, BottomBar }

/** Where the scaffold placed its floating action button: its left edge and height in pixels. */
class FabPlacementInfo(val left: Int, val height: Int)

/** The FAB placement the bottom bar content is given, null when there is no FAB. */
val LocalFabPlacement = staticCompositionLocalOf<FabPlacementInfo?> { null }
