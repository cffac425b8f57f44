/*
 * Picks the detail screen for a section string by matching it against link-type prefixes, passing
 * the pager state, page id, logo flag and title through unchanged.
 */
package app.ui.content

import androidx.leanback.widget.a0_2
import androidx.lifecycle.v0_2
import config.ExternalLinkType as BookmarkKey
import androidx.compose.foundation.pager.PagerState as PageState
import app.util.CategoryChipRow
import iv.o_2
import iv.r_2
import lv.h0_2
import androidx.compose.runtime.Composable

@Composable
fun ContentTypeRouter(
    section: String,
    navController: PageState,
    pageId: Int,
    hasLogo: Boolean,
    title: String
){

    // Branches are checked in order and only the first match runs, so if one prefix starts with
    // another, the earlier branch wins; a section that matches none renders nothing.
    when {
        o_2.g0(section, BookmarkKey.NEWS.prefix(), false) -> {
            val scrollKey = r_2.x0(section, BookmarkKey.NEWS.prefix())
            v0_2.g(scrollKey, navController, pageId, hasLogo, title)
        }
        o_2.g0(section, BookmarkKey.VIDEO.prefix(), false) -> a0_2.g(r_2.x0(section, BookmarkKey.VIDEO.prefix()), navController, pageId, hasLogo, title)
        // ALBUM and FOTO_HABER both open CategoryChipRow.GalleryDetail and differ only in which
        // prefix is passed to r_2.x0.
        o_2.g0(section, BookmarkKey.ALBUM.prefix(), false) -> CategoryChipRow.GalleryDetail(r_2.x0(section, BookmarkKey.ALBUM.prefix()), navController, pageId, hasLogo, title)
        o_2.g0(section, BookmarkKey.FOTO_HABER.prefix(), false) -> CategoryChipRow.GalleryDetail(r_2.x0(section, BookmarkKey.FOTO_HABER.prefix()), navController, pageId, hasLogo, title)
        o_2.g0(section, BookmarkKey.ARTICLE_SOURCE.prefix(), false) -> h0_2.c(r_2.x0(section, BookmarkKey.ARTICLE_SOURCE.prefix()), navController, pageId, hasLogo, title)
        else -> {}
    }
}
