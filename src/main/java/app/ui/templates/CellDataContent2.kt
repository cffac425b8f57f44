/*
 * Renders one cell row as a Compose function object that is called with a CellData. Unless
 * showDetails is true, a clickable image sits on the left. Beside it, a column holds a clickable
 * title and a horizontally scrollable description line. When autobiography text exists and the
 * separator config is active, a divider and that text follow the description. Clicks on the image
 * and on the title both call openCardSource with a navigation flag. That flag comes from the
 * router's current back-stack route, so it reflects the screen at the time of composition.
 */
package app.ui.templates

import app.ui.modifier.noRippleClickable
import app.menu2.minPercentToDp
import app.menu2.quarterStepToDp
import app.shimmer.Surface as ContentSurface
import androidx.compose.runtime.Composable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.VerticalDivider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brivotor.core.App
import com.brivotor.core.domain.cellmodel.CellData
import com.brivotor.core.ui.navigation.Screens
import com.brivotor.core.util.getThemeColor
import app.cell.titleSection
import app.cell.descriptionSection

class CellDataContent2(
    private val showDetails: Boolean?
) : @Composable (
    CellData
) -> Unit {

    @Composable
    override fun invoke(
        data: CellData
    ) {
        val config = data.config
        val external = data.cardData.external
        val autobiography = data.cardData.autobiography
        val email = data.cardData.email

        val navController = App.AppHolder.getInstance2().router

        // Keeps only the route segment before the first slash, so "detail/42" becomes "detail". A
        // missing back-stack entry or destination gives null.
        val currentRoute = navController.currentBackStackEntry?.destination?.route?.substringBefore("/")
        // The flag is true only when a route exists and does not contain the part of
        // SourceDetail's string form before any "(". On the source-detail screen, or with no route
        // at all, it is false.
        val isNavigationRoute = currentRoute != null && !currentRoute.contains(Screens.SourceDetail(null, null).toString().substringBefore("("))
        var sourceDetail = showDetails

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Null and false are treated alike, so the image is hidden only when showDetails is
            // exactly true.
            if (sourceDetail == null || sourceDetail == false) {
                ContentSurface(
                    modifier = Modifier.noRippleClickable {
                        openCardSource(isNavigationRoute, autobiography, external)
                    }
                ) {
                    CellImage(data)
                }
            }

            // Without a leading image, the text gets a start padding unless the image config already pads it
            val startPadding = if (sourceDetail == null || sourceDetail == false) {
                // For example, a right image padding of 0 gives a start padding of
                // minPercentToDp(3f), while a padding of 8 gives 0.dp.
                if (config.image.padding.right <= 0) minPercentToDp(3f) else 0.dp
            } else {
                // In detail mode no image is drawn, so the text starts flush.
                0.dp
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = startPadding),
                verticalArrangement = Arrangement.spacedBy(minPercentToDp(0f), Alignment.CenterVertically)
            ) {

                titleSection(
                    data,
                    Modifier.noRippleClickable {
                        openCardSource(isNavigationRoute, autobiography, external)
                    }
                )

                // The scroll state is remembered so the horizontal offset survives recomposition.
                val scrollState = rememberScrollState()

                Box(
                    modifier = Modifier
                        .noRippleClickable { }
                        .fillMaxWidth()
                        .horizontalScroll(scrollState)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.Top
                    ) {

                        data.cardData.description = email
                        descriptionSection(data)

                        // Both conditions must hold, so a null or empty autobiography hides the
                        // spacer, the divider and the text even when the separator is active.
                        if (!autobiography.isNullOrEmpty() && config.seperator.isActive) {
                            Spacer(modifier = Modifier.width( minPercentToDp( 4f)))
                            VerticalDivider(
                                modifier = Modifier
                                    .height(minPercentToDp(5f))
                                    .width(
                                        config.seperator.width?.let { quarterStepToDp(it) } ?: minPercentToDp( 3f)
                                    ),
                                thickness = 0.dp,
                                color = getThemeColor(config.seperator.bgColorDark, config.seperator.bgColorLight)
                            )
                            ContentSurface(
                                modifier = Modifier.padding(start = minPercentToDp(4f))
                            ) {
                                AutobiographyText(data, autobiography)
                            }
                        }
                    }
                }
            }

        }


    }
}
