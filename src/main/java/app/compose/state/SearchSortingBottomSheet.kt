/*
 * Shows a full-height modal sheet of sort options while the view model's open flag is true,
 * reading and writing the view model's holders directly. Tapping an option stores it as the
 * selected sort, sets the applied flag and clears the expanded flag, but leaves the sheet open.
 * Dismissing animates the sheet away in a coroutine before clearing the open and expanded flags.
 * The apply button clears only the open flag.
 */
package app.compose.state

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import kotlinx.coroutines.launch
import app.di.Strings
import app.menu2.MenuUtils
import app.ui.typography.FontUtils
import app.ui.typography.LocalAppColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchSortingBottomSheet(viewModel: SearchViewModel2) {

    // The holders are captured, not their values, so the click lambdas below write straight back
    // into the view model.
    val isSortMenuOpen = viewModel.isSortMenuOpen
    val selectedSort = viewModel.selectedSort
    val colors = LocalAppColors.current
    // With skipPartiallyExpanded set to true, the sheet opens straight to full height, with no
    // half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This scope belongs to this composition and lets the plain dismiss callback run the
    // suspending hide().
    val scope = rememberCoroutineScope()

    // When the flag is false the sheet leaves composition entirely, which is how the apply button
    // closes it without going through sheetState.
    if (isSortMenuOpen.value) {
        ModalBottomSheet(
            onDismissRequest = {
                // Hide the sheet first, then clear the open flags.
                scope.launch {
                    // hide() suspends until the slide-out finishes; clearing the open flag first
                    // would remove the sheet from composition before it had slid away.
                    sheetState.hide()
                    viewModel.isSortMenuOpen.value = false
                    viewModel.isSortExpanded.value = false
                }
            },
            sheetState = sheetState,
            shape = RoundedCornerShape(
                topStart = MenuUtils.scaledDp(4.0f),
                topEnd = MenuUtils.scaledDp(4.0f)
            ),
            containerColor = colors.sheetBackground,
            dragHandle = {}
        ) {
            // navigationBarsPadding keeps the last option and the button above the system
            // navigation bar.
            Column(
                modifier = Modifier
                    .padding(horizontal = MenuUtils.scaledDp(4.0f))
                    .navigationBarsPadding()
            ) {
                Text(
                    text = stringResource(Strings.search_sorting),
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(MenuUtils.scaledDp(4.0f)),
                    color = colors.onSurface,
                    fontSize = MenuUtils.textUnit(MenuUtils.scaledDp(5.5f)),
                    fontFamily = FontUtils.toFontWeight("bold"),
                    textAlign = TextAlign.Center
                )

                // Each option is a pair whose second element is the visible label. Selection is
                // decided by equality with selectedSort.value, so two equal entries would both
                // show as checked.
                viewModel.sortOptions.forEach { option ->
                    val isSelected = option == selectedSort.value

                    // The row's selectable click and the radio button's click do the same three
                    // writes. A tap on the label or on the radio therefore gives the same result.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .selectable(
                                selected = isSelected,
                                onClick = {
                                    selectedSort.value = option
                                    viewModel.isSortApplied.value = true
                                    viewModel.isSortExpanded.value = false
                                }
                            )
                            .align(Alignment.Start),
                        horizontalArrangement = Arrangement.spacedBy(MenuUtils.scaledDp(3.0f), Alignment.Start),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        RadioButton(
                            selected = isSelected,
                            onClick = {
                                selectedSort.value = option
                                viewModel.isSortApplied.value = true
                                viewModel.isSortExpanded.value = false
                            },
                            colors = RadioButtonDefaults.colors(
                                selectedColor = colors.radioSelected,
                                unselectedColor = colors.radioUnselected
                            )
                        )
                        // Only the label is drawn; the pair's first element is used just for the
                        // equality check above.
                        Text(
                            text = option.second,
                            color = colors.onSurface,
                            fontSize = MenuUtils.textUnit(MenuUtils.scaledDp(4.0f)),
                            fontFamily = FontUtils.toFontWeight("regular"),
                            textAlign = TextAlign.Center
                        )
                    }
                }

                // The selection was already written when an option was tapped. Pressing apply only
                // closes the sheet and leaves isSortExpanded as it was.
                Button(
                    onClick = { viewModel.isSortMenuOpen.value = false },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(MenuUtils.scaledDp(4.0f)),
                    shape = RoundedCornerShape(MenuUtils.scaledDp(4.5f)),
                    colors = ButtonDefaults.buttonColors(containerColor = colors.buttonBackground)
                ) {
                    Text(text = stringResource(Strings.search_apply))
                }
            }
        }
    }
}
