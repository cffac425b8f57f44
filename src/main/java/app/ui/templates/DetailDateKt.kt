/*
 * Draws the created and modified dates of a Data item inside its config container, either as a
 * single row or as stacked labelled rows. Both composables return early when detailDate or config
 * is null. Both size text from the configured font size plus a global offset, and pick colors from
 * the config's dark and light values through getThemeColor.
 */
package app.ui.templates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.brivotor.core.domain.model.Data
import com.brivotor.core.util.getFontSizeOffset
import com.brivotor.core.util.getThemeColor
import app.shimmer.WidgetScreen as ConfigContainer
import app.ui.typography.FontUtils
import app.di.Strings
import app.menu2.MenuUtils

/**
 * Shows a single date row: the modified date when isModified is true and that date is not blank,
 * otherwise the created date.
 * Nothing is drawn when detailDate or config is null.
 */
@Composable
fun DetailDateInline(data: Data) {
    val details = data.detailDate ?: return
    val config = data.config ?: return

    val fontSize = config.date.fontSize

    val fontSizeOffset = getFontSizeOffset()

    // The user font offset is added to the configured size before conversion, so it shifts the
    // size in the same units as the config value.
    val textUnit =
        MenuUtils.spToTextUnit(MenuUtils.quarterStepToDp(fontSizeOffset + fontSize))

    // A null flag counts as false, and a blank modified string cancels the flag; for example, a
    // flag of true with modifiedDateStr of "  " falls back to the created date.
    val isModified = (details.isModified ?: false) && !details.modifiedDateStr.isNullOrBlank()

    val modifiedDateStr = details.modifiedDateStr ?: ""

    val createdDateStr = details.createdDateStr ?: ""

    val isPrefixActive = config.date.isPrefixActive

    // The row is skipped entirely when both dates are blank, so the container never draws an empty
    // date line.
    if (modifiedDateStr.isNotBlank() || createdDateStr.isNotBlank()) {
        val dateStr = if (isModified) modifiedDateStr else createdDateStr

        ConfigContainer(config) {
            Row(modifier = Modifier.fillMaxWidth()) {
                if (isPrefixActive) {
                    // Label in front of the date: "last update" for modified content, "entry date" otherwise
                    val prefix = stringResource(
                        if (isModified) Strings.last_update else Strings.entry_date
                    )
                    // Line height is 1.25 times the font size, so 16 sp text gets 20 sp lines; the
                    // date text below uses the same factor so both line up.
                    Text(
                        text = prefix,
                        color = getThemeColor(config.date.fontColorDark, config.date.fontColorLight),
                        fontSize = textUnit,
                        fontFamily = FontUtils.toFontWeight(config.date.fontType),
                        lineHeight = textUnit * 1.25
                    )
                }

                Text(
                    text = dateStr,
                    color = getThemeColor(config.date.fontColorDark, config.date.fontColorLight),
                    fontSize = textUnit,
                    fontFamily = FontUtils.toFontWeight(config.date.fontType),
                    textAlign = TextAlign.End,
                    lineHeight = textUnit * 1.25
                )
            }
        }
    }
}

/**
 * Unlike the inline variant, this ignores isModified and isPrefixActive and shows every available
 * date in its own labelled row, with the created date first.
 */
@Composable
fun DetailDateStacked(data: Data) {
    val details = data.detailDate ?: return
    val config = data.config ?: return
    val fontSize = config.date.fontSize
    val offset = getFontSizeOffset()
    val textUnit = MenuUtils.spToTextUnit(MenuUtils.quarterStepToDp(offset + fontSize))

    val modifiedDateStr = details.modifiedDateStr ?: ""
    val createdDateStr = details.createdDateStr ?: ""

    // This returns before ConfigContainer, so nothing at all is composed when there is no date to
    // show.
    if (modifiedDateStr.isBlank() && createdDateStr.isBlank()) return

    ConfigContainer(config) {
        // The two rows are separated by a gap of MenuUtils.minPercentToDp(1f).
        Column(verticalArrangement = Arrangement.spacedBy(MenuUtils.minPercentToDp(1f))) {
            // This check uses isNotEmpty, not isNotBlank. A whitespace-only created date therefore
            // still gets its row whenever the modified date is non-blank.
            if (createdDateStr.isNotEmpty()) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        text = stringResource(Strings.entry_date),
                        color = getThemeColor(config.date.fontColorDark, config.date.fontColorLight),
                        fontSize = textUnit,
                        fontFamily = FontUtils.toFontWeight(config.date.fontType),
                        lineHeight = MenuUtils.lineHeightOf(textUnit)
                    )
                    Text(
                        text = createdDateStr,
                        color = getThemeColor(config.date.fontColorDark, config.date.fontColorLight),
                        fontSize = textUnit,
                        fontFamily = FontUtils.toFontWeight(config.date.fontType),
                        lineHeight = MenuUtils.lineHeightOf(textUnit)
                    )
                }
            }
            if (modifiedDateStr.isNotEmpty()) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        text = stringResource(Strings.last_update),
                        color = getThemeColor(config.date.fontColorDark, config.date.fontColorLight),
                        fontSize = textUnit,
                        fontFamily = FontUtils.toFontWeight(config.date.fontType),
                        lineHeight = MenuUtils.lineHeightOf(textUnit)
                    )
                    Text(
                        text = modifiedDateStr,
                        color = getThemeColor(config.date.fontColorDark, config.date.fontColorLight),
                        fontSize = textUnit,
                        fontFamily = FontUtils.toFontWeight(config.date.fontType),
                        lineHeight = MenuUtils.lineHeightOf(textUnit)
                    )
                }
            }
        }
    }
}
