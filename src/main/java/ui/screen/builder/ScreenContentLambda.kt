/*
 * Implements three unrelated callbacks in one Function1, picked by the tag fixed at construction.
 * What data, state and extra hold depends on that tag, so each branch casts them to its own types.
 * A tag that doesn't match the captured values fails with ClassCastException.
 */
package ui.screen.builder

import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.brivotor.core.domain.model.AdUnit
import com.brivotor.core.domain.model.Data
import com.brivotor.core.domain.model.PageData
import app.menu2.ZeroLayoutData as WidgetSettings
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope

// One Function1 class for three lambdas, selected by [tag].
internal class ScreenContentLambda(
    private val data: Any?,
    private val tag: Int,
    private val state: Any?,
    private val extra: Any?
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (tag) {
        0 -> {
            val listScope = p1 as LazyListScope
            // A null list renders nothing. Otherwise each widget is rendered in list order with
            // the same scope, fresh default settings and the page stats.
            val widgets = data as ArrayList<Data>?
            if (widgets != null) {
                for (widget in widgets) {
                    WidgetRenderer.renderWidget(
                        listScope, widget, state as CoroutineScope,
                        WidgetSettings(), null, (extra as PageData).stats, 0
                    )
                }
            }
            Unit
        }

        1 -> {
            val saver = data as t1.h_2
            val key = state
            val valueProvider = extra as t1.l_2
            // require throws IllegalArgumentException naming the key before any state is changed.
            require(!saver.c.a(key)) { "Key $key was used multiple times " }
            saver.b.remove(key)
            saver.c.m(key, valueProvider)
            t1.g_2(saver, key, valueProvider)
        }

        else -> {
            val adView = p1 as ViewGroup
            val isVisible = data as MutableState<Boolean>
            // When the flag is false nothing is posted. post queues the work on the view's thread
            // instead of running it inside this call.
            if (isVisible.value) {
                adView.post(
                    androidx.media3.exoplayer.source.k_2(
                        adView, isVisible, state as MutableState<*>, extra as AdUnit, 6
                    )
                )
            }
            Unit
        }
    }
}
