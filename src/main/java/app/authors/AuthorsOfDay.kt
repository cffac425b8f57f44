/*
 * Shows the shared Menu screen, fed with the authors-category API link, the Authors screen title
 * and the AUTHORS_OF_DAY callback.
 */
package app.authors

import androidx.compose.runtime.Composable
import com.brivotor.core.ui.navigation.Screens
import com.brivotor.core.util.getApiLinks
import app.shimmer.ActionCallback
import app.menu.Menu

@Composable
fun AuthorsOfDay(){
    Menu(
        getApiLinks().categoryAuthors,
        Screens.Authors.title,
        ActionCallback.AUTHORS_OF_DAY
    )
}
