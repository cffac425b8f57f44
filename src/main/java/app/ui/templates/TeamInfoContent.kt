/*
 * Shows a team profile: the logo beside the performance row, a thin divider, then two rows of
 * labelled facts (venue and league, then manager, foundation year and club president). Every size
 * and gap is given as a percentage through minPercentToDp.
 */
package app.ui.templates

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.brivotor.core.domain.model.Data
import com.brivotor.core.domain.model.TeamInfo
import app.menu2.ImageContent
import app.ui.palette.DividerColor
import app.menu2.minPercentToDp

class TeamInfoContent(val data: Data) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // data.teamInfo is asserted non-null, so running this for data with no team info throws a
        // NullPointerException when the body is composed.
        val content: @Composable () -> Unit = {
        val team: TeamInfo = data.teamInfo!!
        Column(modifier = Modifier) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = minPercentToDp(4f), vertical = minPercentToDp(5f)),
                verticalArrangement = Arrangement.spacedBy(minPercentToDp(4f)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The logo and performance row are centred vertically, with a 2.5-percent gap
                // between them.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(minPercentToDp(2.5f)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The big logo variant is drawn in a 12-percent square, and a null logo passes
                    // null as imagePath.
                    Image(painter=ImageContent(imagePath=team.logo?.big),contentDescription=null,modifier=Modifier.size(minPercentToDp(12f)))
                    row(team.performance)
                }
                // A full-width spacer 0.25 percent high, filled with DividerColor, serves as the
                // divider line.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(minPercentToDp(0.25f))
                        .background(DividerColor, RectangleShape)
                )
                Row(modifier = Modifier.fillMaxWidth()) {
                    // A missing value is shown as an empty string, so the labelled item stays in
                    // place instead of being left out.
                    InfoItem("Stadyum", team.venueName ?: "")
                    InfoItem("Lig", team.league ?: "")
                }
                Row(modifier = Modifier.fillMaxWidth()) {
                    InfoItem("Teknik Direktör", team.managerName ?: "")
                    InfoItem("Kuruluş", team.foundationYear ?: "")
                    InfoItem("Kulüp Başkanı", team.directorName ?: "")
                }
            }
        }
        }
        // Runs the composable body directly on the supplied Composer with a change mask of 0.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
