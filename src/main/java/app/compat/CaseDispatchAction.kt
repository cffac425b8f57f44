/*
 * Runs a no-argument action or query on a target, with the branch picked by caseIndex. Like the
 * other case actions, each branch casts target and throws ClassCastException on a mismatched pair.
 * Some branches are pure queries that return a Boolean, Int, page or descriptor, and others change
 * state, such as hiding a menu item, skipping a track, popping navigation or opening a link
 * through handleClickItem.
 */
package app.compat

import android.content.pm.PackageManager
import androidx.compose.runtime.s3_2
import config.ExternalLinkType as BookmarkKey
import app.di.AppState
import app.livescore.PrayTimeViewModel
import app.menu2.PodcastPlayerController
import app.player2.ConfigState
import app.story.StoryProgressState
import app.ui.templates.lastLoadedContent
import com.brivotor.core.App
import com.brivotor.core.MainActivity
import com.brivotor.core.domain.cellmodel.ClickItemData
import com.brivotor.core.domain.model.DetailImageModel
import com.brivotor.core.domain.model.MenuItem
import com.brivotor.core.util.handleClickItem
import com.brivotor.core.util.removeWebViews

class CaseDispatchAction(val target: Any?, val caseIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val c2 = target
        val i = caseIndex
        when (i) {
            0 -> {
                (c2 as a1.s_2).w.j(true); return true
            }
            1 -> {
                // The web views of lastLoadedContent are removed before the menu item's visibility
                // is set to false.
                removeWebViews(lastLoadedContent); (c2 as MenuItem).visibilityState.value = false; return Unit
            }
            2 -> {
                // Returns true only for a positive int value, so zero and negatives give false.
                c2 as d0.b2_2 ; return (c2.a as s3_2).intValue > 0
            }
            3 -> {
                c2 as Function0<*>; c2.invoke(); return Unit
            }
            4 -> {
                // A null holder yields null rather than throwing.
                c2 as ConfigState ; return c2.holder?.currentPage
            }
            5 -> {
                c2 as PodcastPlayerController; c2.skipToNext(); return Unit
            }
            6 -> {
                // The progress is marked with -1 and AppState.startTime is stamped, and only then
                // is the router's back stack popped.
                c2 as StoryProgressState; (c2.progress as s3_2).intValue = -1
                val router = App.AppHolder.instance2.router
                AppState.startTime = System.currentTimeMillis()
                router.popBackStack()
                return Unit
            }
            7 -> {
                w2.r_2.a(c2 as h1.b_2); return Unit
            }
            8 -> {
                c2 as h3.n_2 ; return c2.maxIntrinsicWidth
            }
            9 -> {
                c2 as PrayTimeViewModel; c2.queryState.value = ""; c2.filterCities(""); return Unit
            }
            10 -> {
                // Returns the third element; a list shorter than three throws
                // IndexOutOfBoundsException, and a non-Int element throws ClassCastException.
                c2 as List<*> ; return c2[2] as Int
            }
            11 -> {
                // The video's external link is preferred; without a video, the link is the IMAGE
                // prefix plus c2.image.
                c2 as DetailImageModel ; handleClickItem(ClickItemData(
            external = c2.haberVideo?.external ?: (BookmarkKey.IMAGE.prefix() + c2.image)
        )); return Unit
            }
            12 -> {
                // The cast is nullable, so a null target returns null instead of throwing.
                return (c2 as n0.m0_2?)?.currentPage
            }
            13 -> {
                c2 as MainActivity; return c2.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
            }
            14 -> {
                c2 as r0.v0_2 ; return c2.d()
            }
            15 -> {
                return (c2 as wv.b_2).descriptor
            }
            else -> {
                // Every index not in 0 to 15 returns the hash code of the cast target.
                return (c2 as yv.e_2).hashCode()
            }
        }
    }
}
