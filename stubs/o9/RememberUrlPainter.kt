// Stands for coil.compose's rememberAsyncImagePainter (coil-compose 2.7.0) under the name the code imports.
package o9

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter

@Composable
fun rememberUrlPainter(model: Any?): Painter = rememberAsyncImagePainter(model)
