/*
 * Builds a horizontal lazy row of streams. Its padding comes from Config.Padding in quarter steps
 * converted to dp, its background from the widget's dark and light colours, its spacing from the
 * config, and its items from a remembered StreamRowContent. The coroutine scope and LazyListState
 * given to the row are also passed into StreamRowContent, so that content works against the row's
 * own state.
 */
package app.ui.templates

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import helpers.arrangementFor as toSpacing
import widget.usesInnerTopPadding as usesCellSpacer
import app.menu2.quarterStepToDp
import app.menu2.themeAwareBackground
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Stream

@Composable
fun StreamListContent(
    data: Config,
    padding: Config.Padding,
    streams: List<Stream>,
    columns: Int,
    primary: Float,
    secondary: Long,
    tertiary: Long,
    focused: l3.s_2
) {
    // The scope belongs to this composable, so coroutines launched through it are cancelled when
    // StreamListContent leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // rememberLazyListState keeps the scroll position across recompositions and saved-state
    // restores.
    val lazyListState = rememberLazyListState()

    // Alt boşluk: hücre aralığı kullanılıyorsa spacer, değilse padding alt değeri
    val contentPadding = PaddingValues(
        start = quarterStepToDp(padding.left),
        top = quarterStepToDp(padding.top),
        end = quarterStepToDp(padding.right),
        bottom = if (usesCellSpacer(data)) quarterStepToDp(data.cell.spacer) else quarterStepToDp(padding.bottom)
    )

    val modifier = themeAwareBackground(
        androidx.compose.foundation.layout.f_2.g(1f, Modifier),
        data.widget.bgColorDark,
        data.widget.bgColorLight
    )

    val horizontalArrangement = toSpacing(data)

    // Remember the row content for the given keys
    val contentFunction = remember(streams, columns, data, primary, secondary, tertiary, focused, coroutineScope, lazyListState) {
        // Every argument is also a remember key, so a change to any of them builds a new
        // StreamRowContent. Otherwise the same instance is reused across recompositions, keeping
        // the LazyRow content stable.
        StreamRowContent(
            streams,
            columns,
            coroutineScope,
            data,
            primary,
            secondary,
            focused,
            tertiary,
            lazyListState
        )
    }

    LazyRow(
        modifier = modifier,
        state = lazyListState,
        contentPadding = contentPadding,
        horizontalArrangement = horizontalArrangement,
        content = contentFunction
    )
}
