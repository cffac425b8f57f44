// Stands for a class R8 merged helpers into (named after androidx.leanback.widget): K = stringResource,
// f = Spacer, J = run on the main thread, b = kotlinx.coroutines' CancellationException(message, cause),
// w = awaitEachGesture (a block) or detectTransformGestures (centroid, pan, zoom, rotation), g = the app's video
// detail page of the detail slider.
// Both the composable forms and the compiled forms that take the caller's composer are given.
package androidx.leanback.widget

import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.pager.PagerState
import app.ui.content.DetailPage
import com.brivotor.core.util.getApiLinks
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.res.stringResource
import java.util.concurrent.CancellationException

object a0_2 {
    /** The video with this id, from the first config's detailVideo link. */
    @Composable @JvmStatic
    fun g(id: String, pagerState: PagerState, pageIndex: Int, isSelected: Boolean, key: String) =
        DetailPage(getApiLinks().detailVideo, id, pageIndex, key)

    @JvmStatic
    suspend fun w(scope: PointerInputScope, onGesture: (Offset, Offset, Float, Float) -> Any?) =
        scope.detectTransformGestures { centroid, pan, zoom, rotation -> onGesture(centroid, pan, zoom, rotation) }

    @Composable
    @JvmStatic
    fun K(id: Int): String = stringResource(id)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @JvmName("KWithComposer")
    fun K(id: Int, composer: Composer): String {
        val content: @Composable () -> String = { stringResource(id) }
        return (content as (Composer, Int) -> String).invoke(composer, 0)
    }

    @Composable
    @JvmStatic
    fun f(modifier: Modifier) = Spacer(modifier)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @JvmName("fWithComposer")
    fun f(composer: Composer, modifier: Modifier) {
        val content: @Composable () -> Unit = { Spacer(modifier) }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @JvmStatic
    fun J(task: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else Handler(Looper.getMainLooper()).post(task)
    }

    @JvmStatic
    fun b(message: String, cause: Throwable?): CancellationException =
        CancellationException(message).apply { initCause(cause) }

    @JvmStatic
    suspend fun w(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) =
        scope.awaitEachGesture(block)
}
