/*
 * Provides helpers for error text and for walking a view tree. messageChain joins the message of a
 * throwable and of each cause, one per line. collectViews hands a view to one method of the f4_2
 * collector, chosen by the view's type, and then recurses into the children of container types.
 * The result is a depth-first walk that visits each parent before its children.
 */
package app.livescore

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.f4_2
import androidx.core.view.children
import com.yandex.div.core.view2.divs.widgets.DivCustomWrapper
import com.yandex.div.core.view2.divs.widgets.DivFrameLayout
import com.yandex.div.core.view2.divs.widgets.DivGifImageView
import com.yandex.div.core.view2.divs.widgets.DivGridLayout
import com.yandex.div.core.view2.divs.widgets.DivImageView
import com.yandex.div.core.view2.divs.widgets.DivLineHeightTextView
import com.yandex.div.core.view2.divs.widgets.DivLinearLayout
import com.yandex.div.core.view2.divs.widgets.DivPagerIndicatorView
import com.yandex.div.core.view2.divs.widgets.DivPagerView
import com.yandex.div.core.view2.divs.widgets.DivRecyclerView
import com.yandex.div.core.view2.divs.widgets.DivSeparatorView
import com.yandex.div.core.view2.divs.widgets.DivSliderView
import com.yandex.div.core.view2.divs.widgets.DivStateLayout
import com.yandex.div.core.view2.divs.widgets.DivTabsLayout
import com.yandex.div.core.view2.divs.widgets.DivVideoView
import widgets.ContainerWidget
import widgets.SimpleWidget

const val version = 0

fun Throwable.messageChain() = buildString {
    // A null message is written as the text "null", and "outer" caused by "inner" yields
    // "outer\ninner".
    append (message)
    // The local shadows the receiver's cause property, so the loop starts at the first cause and
    // steps down the chain until a cause is null.
    var cause = cause
    while (cause != null) {
        append ('\n')
        append (cause.message)
        cause = cause.cause
    }
}

internal fun collectViews(collector: f4_2, view: View) {
    // A view matching several types takes only the first matching branch, so ContainerWidget is
    // tested before the Div container classes.
    when (view) {
        is ContainerWidget -> {
            collector.M0(view)
            view.children.forEach { collectViews(collector, it) }
        }
        is DivFrameLayout -> {
            collector.M0(view)
            view.children.forEach { collectViews(collector, it) }
        }
        is DivGridLayout -> {
            collector.M0(view)
            view.children.forEach { collectViews(collector, it) }
        }
        is DivLinearLayout -> {
            collector.M0(view)
            view.children.forEach { collectViews(collector, it) }
        }
        is DivPagerView -> {
            collector.M0(view)
            view.children.forEach { collectViews(collector, it) }
        }
        is DivRecyclerView -> {
            collector.M0(view)
            view.children.forEach { collectViews(collector, it) }
        }
        is DivStateLayout -> {
            collector.M0(view)
            view.children.forEach { collectViews(collector, it) }
        }
        is DivTabsLayout -> {
            collector.M0(view)
            view.children.forEach { collectViews(collector, it) }
        }
        is DivCustomWrapper -> {
            // DivCustomWrapper goes to b1 instead of M0, but its children are still walked.
            collector.b1(view)
            view.children.forEach { collectViews(collector, it) }
        }
        is DivSeparatorView -> {
            // The types from here down are treated as leaves: they are passed to the collector and
            // their children, if any, are not visited.
            collector.M0(view)
        }
        is DivGifImageView -> {
            collector.M0(view)
        }
        is DivImageView -> {
            collector.M0(view)
        }
        is DivLineHeightTextView -> {
            collector.M0(view)
        }
        is DivPagerIndicatorView -> {
            collector.M0(view)
        }
        is DivSliderView -> {
            collector.M0(view)
        }
        is SimpleWidget -> {
            collector.M0(view)
        }
        is DivVideoView -> {
            // DivVideoView goes to c1 and is not descended into.
            collector.c1(view)
        }
        else -> {
            // Any other view goes to a1, and its children are walked only when it is a ViewGroup,
            // so containers of unknown types are still searched.
            collector.a1(view)
            if (view is ViewGroup)
                view.children.forEach { collectViews(collector, it) }
        }
    }
}
