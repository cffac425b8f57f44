// Stand-in for a boxed androidx.compose.ui.text.style.TextAlign (Compose UI 1.9.4): a is its raw value
// (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
package s3

import androidx.compose.ui.text.style.TextAlign

class h_2(@JvmField val a: Int) {
    val align: TextAlign
        get() = when (a) {
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            4 -> TextAlign.Justify
            5 -> TextAlign.Start
            6 -> TextAlign.End
            else -> TextAlign.Unspecified
        }
}
