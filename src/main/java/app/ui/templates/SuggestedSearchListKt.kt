/*
 * Shows a titled block of suggested searches as wrapping chips, each a search icon and text that
 * opens a detail search when tapped. Sizes, colours and border settings come from the config, and
 * the chip texts come from suggestedSearchList. A SearchViewModel2 is obtained through Hilt and
 * logged, and it is also a key for each remembered click handler, while the open call itself goes
 * through SearchViewModel2.openDetailSearch. Nothing is drawn when the config is null.
 */
@file:JvmName("SuggestedSearchListKt")
package app.ui.templates

import app.menu2.applyPadding
import app.menu2.minPercentToDp
import app.menu2.minScreenFractionToDp
import app.menu2.quarterStepToDp
import app.menu2.scaledSp
import app.menu2.spToTextUnit
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.state.SearchViewModel2
import ui.titleColor as configThemeColor
import app.di.DrawableIds
import app.ui.typography.FontUtils
import com.brivotor.core.domain.model.Data
import com.brivotor.core.util.getThemeColor
import com.brivotor.core.util.logDebug

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TemplateSuggestedSearchList(data: Data) {
    val viewmodel: SearchViewModel2 = hiltViewModel()
    logDebug("SSVM - TemplateSuggestedSearchList $viewmodel")
    // Returns before any layout when config is null, but only after the view model lookup and log
    // above have run.
    val config = data.config ?: return
  Column(
        modifier =
            Modifier
                .height(minScreenFractionToDp(config.cell.ratio))
                .fillMaxWidth()
                .applyPadding(config.widget.padding),
        verticalArrangement = Arrangement.spacedBy(quarterStepToDp(config.widgetTitle.spacer)),
        horizontalAlignment = Alignment.Start,
    ) {
      Text(
          config.widgetTitle.text,
          color =
              getThemeColor(
                  config.widgetTitle.fontColorDark,
                  config.widgetTitle.fontColorLight,
              ),
          fontSize = spToTextUnit(quarterStepToDp(config.widgetTitle.fontSize)),
          fontFamily = FontUtils.toFontWeight("regular"),
          textAlign = TextAlign.Center,
      )

        // A null list leaves only the title; an empty one gives an empty FlowRow.
        data.suggestedSearchList?.let { searchList ->
          FlowRow(
              modifier = Modifier.height(minPercentToDp(85.75F)),
              horizontalArrangement = Arrangement.spacedBy(minPercentToDp(3F)),
              verticalArrangement = Arrangement.spacedBy(minPercentToDp(3F)),
          ) {
              for (item in searchList) {
                // Remembered per view model and item, so the handler is rebuilt when either
                // changes; a null text is sent as an empty string.
                val onClick = remember(viewmodel, item) { { SearchViewModel2.openDetailSearch(item.text ?: "") } }
                // Border width is 0.25 percent when borderIsActive is set and 0.dp otherwise,
                // which draws nothing; the colour is still computed either way from
                // borderColorDark and borderColor.
                val borderPx =
                    if (config.cell.borderIsActive) {
                        minPercentToDp(0.25f)
                    } else {
                        0.dp
                    }
                val borderColor = getThemeColor(config.cell.borderColorDark, config.cell.borderColor)

                // Order matters here: clip and border shape the chip, and clickable comes before
                // padding so the tap area covers the padding. The padding then sets the gap
                // between border and content, 3 percent across and 1.5 down.
                Box(
                    modifier =
                        Modifier
                            .clip(RoundedCornerShape(quarterStepToDp(config.cell.radius)))
                            .border(
                                BorderStroke(borderPx, borderColor),
                                RoundedCornerShape(quarterStepToDp(config.cell.radius)),
                            ).clickable(onClick = onClick)
                            .padding(horizontal = minPercentToDp(3F), vertical = minPercentToDp(1.5F)),
                    contentAlignment = Alignment.Center,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(minPercentToDp(1F), Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                      // The icon is tinted with the same colour as the chip text, so both follow
                      // the config title colour.
                      Image(
                          painter = painterResource(DrawableIds.svg_search_icon),
                          contentDescription = "",
                          modifier = Modifier.size(minPercentToDp(4F)),
                          contentScale = ContentScale.Fit,
                          colorFilter = ColorFilter.tint(configThemeColor(config, config.title.fontColorDark)),
                        )
                      // A fixed lineHeight of scaledSp(5.0F) keeps wrapped chip texts evenly
                      // spaced, whatever the title font size.
                      Text(
                          text = item.text ?: "",
                          color = configThemeColor(config, config.title.fontColorDark),
                          fontSize = spToTextUnit(quarterStepToDp(config.title.fontSize)),
                          fontFamily = FontUtils.toFontWeight("regular"),
                          textAlign = TextAlign.Center,
                          lineHeight = scaledSp(5.0F),
                      )
                    }
                }
            }
          }
        }
    }
}
