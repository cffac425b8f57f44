/*
 * Shows a full-window settings dialog behind a password prompt; once unlocked, it lets the user
 * pick an app mode, toggle three flags and load a tracking ID. Every setting lives in a
 * SharedPreferences file chosen by the current config key. The private helpers open that file and
 * read typed values from it, and SettingsDialog seeds its remembered state from them once.
 * Checkbox changes are written back at once, but the chosen mode is written only by Save, which
 * then closes the dialog and recreates the hosting Activity. The caller owns openDialog and shows
 * or hides the whole dialog by flipping it.
 */
@file:JvmName("SettingsDialogKt")
package app.settings2

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import colors.AppColors
import com.brivotor.core.App
import app.shimmer.Surface as ContentBox
import app.config.ConfigKey
import app.menu2.dpToSp
import app.menu2.scaledDp
import app.ui.typography.FontUtils
import res.R
import tracking.TrackingViewModel

/**
 * Opens the file named "sp_" plus the current ConfigKey's name, so each config key has its own
 * settings and a change of key sends every later read and write to another file. It is looked up
 * on every call rather than cached.
 */
private fun preferences(): SharedPreferences =
    App.getInstance().getSharedPreferences("sp_" + ConfigKey.current().name, Context.MODE_PRIVATE)

// Reads a value of the requested type; keys of an unexpected type fall back to the type's sentinel default.
private inline fun <reified T> readPreference(key: String, defaultValue: T): T {
    // Each call reads a single key from a freshly obtained preferences object.
    val preferences = preferences()
    // The branch follows the reified type, which is normally inferred from defaultValue. For
    // example, readPreference("APP_MODE", "Prod") takes the String branch and calls
    // getString("APP_MODE", "Prod"). A type such as Double throws UnsupportedOperationException.
    return when (T::class) {
        // The sentinel after ?: is used only when defaultValue is not itself a T. For a missing
        // key, the passed default comes back as is.
        String::class -> preferences.getString(key, defaultValue as? String ?: "") as T
        Int::class -> preferences.getInt(key, defaultValue as? Int ?: -1) as T
        // All three flags use this branch: ads default to true when nothing is saved, and the
        // other two default to false.
        Boolean::class -> preferences.getBoolean(key, defaultValue as? Boolean ?: false) as T
        Float::class -> preferences.getFloat(key, defaultValue as? Float ?: -1.0f) as T
        Long::class -> preferences.getLong(key, defaultValue as? Long ?: -1L) as T
        else -> throw UnsupportedOperationException("Not yet implemented")
    }
}

/**
 * Draws nothing unless openDialog is true. All state below is remembered outside that check, so it
 * survives closing and reopening while SettingsDialog stays composed. Once unlocked, the prompt is
 * skipped on reopening, and stored values are read only on first composition, not each time the
 * dialog opens.
 */
@Composable
fun SettingsDialog(openDialog: MutableState<Boolean>) {
    // Kept for Save, which recreates the Activity only if this context is one.
    val context = LocalContext.current
    val password = remember { mutableStateOf("") }
    // Starts true, so the prompt is shown first. Only the OK button clears it, and nothing sets it
    // back.
    val isLocked = remember { mutableStateOf(true) }
    // Choices offered by the radio row; the chosen label is stored verbatim under APP_MODE.
    val appModes = listOf("Prod", "QA", "Test")
    // Seeded from storage, but the radio buttons change it only in memory until Save writes it.
    val appMode = remember { mutableStateOf(readPreference("APP_MODE", "Prod")) }
    val showAds = remember { mutableStateOf(readPreference("SETTINGS_ADS_IS_ACTIVE", true)) }
    val showImageSize = remember { mutableStateOf(readPreference("SETTINGS_IMAGE_SIZE_IS_ACTIVE", false)) }
    val devMode = remember { mutableStateOf(readPreference("SETTINGS_DEV_MODE_IS_ACTIVE", false)) }
    // Filled by the load flow below and cleared on each Load press.
    val trackingId = remember { mutableStateOf("") }
    // Turns on the branch that obtains the tracking view model and starts the load; it is cleared
    // again on success or error.
    val isRequesting = remember { mutableStateOf(false) }

    if (openDialog.value) {
        // Back press closes the dialog through onDismissRequest, while a tap outside does not.
        // usePlatformDefaultWidth = false lets the content span the whole window.
        Dialog(
            onDismissRequest = { openDialog.value = false },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            )
        ) {
            // Full-window box that paints a 20% black scrim and centres the panel.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.2f), RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                // The first padding is a margin outside the white background and the second an
                // inset inside it, because modifiers apply in order.
                Column(
                    modifier = Modifier
                        .padding(scaledDp(4.0f))
                        .fillMaxWidth()
                        .background(Color.White, RectangleShape)
                        .padding(scaledDp(4.0f)),
                    verticalArrangement = Arrangement.spacedBy(scaledDp(2.0f)),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The column shows the prompt until unlocked, then the settings.
                    if (isLocked.value) {
                        TextField(
                            value = password.value,
                            onValueChange = { password.value = it },
                            modifier = Modifier.fillMaxWidth(),
                            textStyle = TextStyle.Default.copy(fontSize = dpToSp(scaledDp(3.7f))),
                            label = { Text("Password") },
                            singleLine = true
                        )
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(scaledDp(2.5f), Alignment.CenterHorizontally),
                            verticalAlignment = Alignment.Top
                        ) {
                            // Compares the typed text with a fixed string. On a mismatch nothing
                            // happens: no message appears and the field keeps its text.
                            Button(
                                onClick = {
                                    if (password.value == "<password>") {
                                        isLocked.value = false
                                    }
                                },
                                shape = RoundedCornerShape(scaledDp(2.0f))
                            ) {
                                Text("OK")
                            }
                            // Closes without unlocking; the typed text stays in password for the
                            // next opening.
                            Button(
                                onClick = { openDialog.value = false },
                                shape = RoundedCornerShape(scaledDp(2.0f))
                            ) {
                                Text("Cancel")
                            }
                        }
                    } else {
                        Text(
                            text = stringResource(R.string.select_db),
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            fontSize = dpToSp(scaledDp(4.0f)),
                            fontFamily = FontUtils.fontFamily("bold")
                        )
                        // selectableGroup marks the radio buttons as one group for accessibility,
                        // and SpaceBetween spreads the three modes across the width.
                        LazyRow(
                            modifier = Modifier
                                .fillMaxWidth()
                                .selectableGroup(),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            items(appModes) { mode ->
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    // One button is selected when appMode holds a listed label. A
                                    // stored value outside the list leaves none selected.
                                    RadioButton(
                                        selected = appMode.value == mode,
                                        onClick = { appMode.value = mode }
                                    )
                                    Text(text = mode)
                                }
                            }
                        }
                        Spacer(Modifier.height(scaledDp(1.1f)))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Both halves take weight 1, so they split the width left after the
                            // 2-unit spacer equally.
                            Row(
                                modifier = Modifier.weight(1.0f),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Setting the minimum interactive size to Unspecified drops
                                // Material's enforced touch-target padding, so the checkbox takes
                                // only its own size next to its label.
                                CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
                                    // Writes straight to storage with apply(), so the change
                                    // stands even if the user later presses Cancel.
                                    Checkbox(
                                        checked = showAds.value,
                                        onCheckedChange = {
                                            showAds.value = it
                                            preferences().edit().putBoolean("SETTINGS_ADS_IS_ACTIVE", it).apply()
                                        }
                                    )
                                }
                                Spacer(Modifier.width(scaledDp(1.0f)))
                                Text(
                                    text = stringResource(R.string.show_ads),
                                    fontSize = dpToSp(scaledDp(3.7f)),
                                    fontFamily = FontUtils.fontFamily("regular")
                                )
                            }
                            Spacer(Modifier.width(scaledDp(2.0f)))
                            Row(
                                modifier = Modifier.weight(1.0f),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
                                    // Stored under SETTINGS_DEV_MODE_IS_ACTIVE, with the same
                                    // immediate write as the ads box.
                                    Checkbox(
                                        checked = devMode.value,
                                        onCheckedChange = {
                                            devMode.value = it
                                            preferences().edit().putBoolean("SETTINGS_DEV_MODE_IS_ACTIVE", it).apply()
                                        }
                                    )
                                }
                                Spacer(Modifier.width(scaledDp(1.0f)))
                                Text(
                                    text = stringResource(R.string.tracking_mode),
                                    fontSize = dpToSp(scaledDp(3.7f)),
                                    fontFamily = FontUtils.fontFamily("regular")
                                )
                            }
                        }
                        Spacer(Modifier.height(scaledDp(0.8f)))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Its only child fills the row from the start, so this checkbox lines
                            // up with the left one above.
                            Row(
                                modifier = Modifier.weight(1.0f),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
                                    Checkbox(
                                        checked = showImageSize.value,
                                        onCheckedChange = {
                                            showImageSize.value = it
                                            preferences().edit().putBoolean("SETTINGS_IMAGE_SIZE_IS_ACTIVE", it).apply()
                                        }
                                    )
                                }
                                Spacer(Modifier.width(scaledDp(1.0f)))
                                Text(
                                    text = stringResource(R.string.show_image_size),
                                    fontSize = dpToSp(scaledDp(3.7f)),
                                    fontFamily = FontUtils.fontFamily("regular")
                                )
                            }
                        }
                        Spacer(Modifier.height(scaledDp(0.8f)))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(scaledDp(2.5f), Alignment.CenterHorizontally),
                            verticalAlignment = Alignment.Top
                        ) {
                            // The steps run in order: the mode is saved, the dialog closes, then
                            // the Activity is recreated after the new APP_MODE is stored. If the
                            // context is not an Activity, only the save and close happen. The
                            // flags are not written here because their boxes already saved them.
                            Button(
                                onClick = {
                                    preferences().edit().putString("APP_MODE", appMode.value).apply()
                                    openDialog.value = false
                                    (context as? Activity)?.recreate()
                                },
                                shape = RoundedCornerShape(scaledDp(2.0f))
                            ) {
                                Text("Save")
                            }
                            // Discards only an unsaved mode choice; checkbox changes are already
                            // persisted.
                            Button(
                                onClick = { openDialog.value = false },
                                shape = RoundedCornerShape(scaledDp(2.0f))
                            ) {
                                Text("Cancel")
                            }
                        }
                        // Weights 0.7 and 0.3 give the ID box 70% and the Load button 30% of the
                        // width left after spacing.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(scaledDp(2.0f), Alignment.CenterHorizontally),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            ContentBox(
                                modifier = Modifier
                                    .weight(0.7f)
                                    .padding(scaledDp(1.0f))
                                    .clip(RoundedCornerShape(scaledDp(2.0f)))
                                    .background(AppColors.boxBackground, RectangleShape)
                            ) {
                                // Shows whatever trackingId holds; it is blank right after Load is
                                // pressed.
                                Text(text = trackingId.value)
                            }
                            Box(
                                modifier = Modifier.weight(0.3f),
                                contentAlignment = Alignment.TopStart
                            ) {
                                // This branch exists only during a request. Entering it obtains
                                // the view model and starts the load, and once isRequesting turns
                                // false these checks are no longer composed.
                                if (isRequesting.value) {
                                    // viewModel() returns the instance scoped to the current
                                    // ViewModelStoreOwner, so repeated requests reuse the same
                                    // object.
                                    val trackingViewModel: TrackingViewModel = viewModel()
                                    // SideEffect runs after each successful composition of this
                                    // branch, so loadTrackingId is called on entry and again on
                                    // any recomposition while isRequesting stays true. It receives
                                    // the MutableState itself, so writes to it reach the Text
                                    // above.
                                    SideEffect {
                                        trackingViewModel.loadTrackingId(trackingId)
                                    }
                                    ContentBox {
                                        // Reading hasError during composition subscribes to it.
                                        // When it turns true, both flags are cleared, which ends
                                        // the request and closes the whole dialog.
                                        if (trackingViewModel.hasError.value) {
                                            isRequesting.value = false
                                            openDialog.value = false
                                        }
                                    }
                                    ContentBox {
                                        // On success only the request flag is cleared, so the
                                        // dialog stays open with the ID shown.
                                        if (trackingViewModel.isLoaded.value) {
                                            isRequesting.value = false
                                        }
                                    }
                                }
                                // Clearing the ID first blanks the box while the request runs. The
                                // button stays drawn during a request, and pressing it again only
                                // sets these two values again.
                                Button(
                                    onClick = {
                                        trackingId.value = ""
                                        isRequesting.value = true
                                    },
                                    modifier = Modifier.fillMaxWidth(),
                                    shape = RoundedCornerShape(scaledDp(2.0f)),
                                    contentPadding = PaddingValues(0.dp)
                                ) {
                                    Text("Load")
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
