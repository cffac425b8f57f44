// Stand-in: r0.j_2 stands for Compose foundation 1.9.4's BasicTextField (androidx.compose.foundation.text, the form
// with a String value), called with the named arguments below; it hands them on to the real one.
package r0

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle

@Composable
fun j_2(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    textStyle: TextStyle,
    cursorBrush: Brush,
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit,
) = BasicTextField(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    textStyle = textStyle,
    cursorBrush = cursorBrush,
    decorationBox = decorationBox,
)
