package popup

import androidx.compose.runtime.Composable
import ui.screen.builder.BuilderContent

/**
 * The page a `popupapilink://` item names (the path after the prefix), drawn inside the settings
 * popup the same way HomeScreen draws its popup API path.
 */
@Composable
fun PopupApiScreen(path: String) {
    BuilderContent(fragmentName = path)
}
