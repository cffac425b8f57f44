package app.ui.templates

import androidx.compose.foundation.lazy.LazyListState
import com.brivotor.core.domain.model.Config
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import app.menu2.dpToPx as dpToPixels
import app.menu2.MenuUtils.minScreenDimension
import app.menu2.minScreenFractionToDp

/**
 * Scrolls the list to the item at index with an offset. label keeps the resume point across the
 * suspension.
 */
@DebugMetadata(c = "com.brivotor.core.ui.templates.TemplateNewsKt\$TemplateNews\$3\$7\$3\$1", f = "TemplateNews.kt", l = [441], m = "invokeSuspend")
class NewsCellScrollCoroutine(val scrollState: LazyListState,
                              val index: Int,
                              val config: Config,
                              completion: Continuation<*>?) : SuspendLambda(2, completion) {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = NewsCellScrollCoroutine(scrollState, index, config, completion)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>?): Any? = (create(p1, p2) as NewsCellScrollCoroutine).invokeSuspend(Unit)
    override fun invokeSuspend(`param`: Any?): Any? {
        val suspendCoroutineUninterceptedOrReturn = COROUTINE_SUSPENDED
        // Label 0 is the first run and 1 is the resume after the scroll. Any other value means
        // resume came before invoke.
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(`param`)
                // Scroll so that the cell ends up centered on screen
                val minCellHeightPx = minScreenDimension()
                val cellHeightDp = minScreenFractionToDp(config.cell.ratio)
                val cellHeightPx = dpToPixels(cellHeightDp).roundToInt()
                // Example: a 1080 px minimum dimension and a 600 px cell give a margin of 240. The
                // offset of -240 then leaves 240 px above the cell.
                val cellMarginPx = (minCellHeightPx - cellHeightPx) / 2
                val scrollOffset = -cellMarginPx
                // Set before the call so a resumed run enters branch 1 and does not scroll again.
                label = 1
                // COROUTINE_SUSPENDED means the animation is still pending. Otherwise execution
                // falls through to return Unit.
                if (scrollState.animateScrollToItem(
                        index,
                        scrollOffset,
                        this
                    ) === suspendCoroutineUninterceptedOrReturn
                ) return suspendCoroutineUninterceptedOrReturn
            }
            1 -> ResultKt.throwOnFailure(`param`)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
