/*
 * Renders a bottom consent sheet for GDPR or KVKK. The choice depends on whether the country code
 * from an IP lookup is in the settings' country list. ConsentPopup checks which notices are
 * active. ConsentPopupContainer runs the lookup through the view model and hands a boolean to a
 * content lambda, and GdprContent or KvkkContent draws the sheet from that. When the GDPR settings
 * mark it as Google-managed, GdprContent skips its own sheet and calls RequestConsentInfo, which
 * asks the User Messaging Platform to show its form over the activity. The custom GDPR sheet and
 * RequestConsentInfo both write the preference keys KVKK_STATS_IS_ACTIVE and
 * KVKK_TARGETING_IS_ACTIVE: the sheet stores the user's checkbox choices on Save, and
 * RequestConsentInfo stores fixed values.
 */
@file:JvmName("KvkkConsentPopup")

package app.ui

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.brivotor.core.App
import com.brivotor.core.domain.model.GdprKvkk
import com.brivotor.core.util.getAppSettings
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import app.di.DrawableIds
import app.di.Strings
import app.ui.typography.LocalAppColors
import app.ui.typography.fontFamilyOf
import app.menu2.PreferenceStore
import app.menu2.dpToSp
import app.menu2.scaledDp
import app.menu2.scaledLineHeight
import app.ui.palette.AccentColor
import app.ui.palette.DividerColor
import app.ui.palette.SettingsBackground
import app.config.currentAppFlavor as currentFlavor
import ui.screen.builder.CheckFromIPViewModel as ConsentViewModel
import app.menu2.Resource
import app.shimmer.Surface as PopupSurface
import app.compose.state.ResetStateAction

/**
 * Shows the GDPR or KVKK consent popup depending on the user's country and which notices the app
 * settings enable. Its close actions record that it was shown, then close it by popupState, or by back without one.
 */
@Composable
fun ConsentPopup(
    popupState: MutableState<Boolean>? = null,
    onClickPopupExternal: (String) -> Unit
) {
    // gdprkvkk holds both notices plus the link text, link target and country list that the
    // content and container functions read again on their own.
    val gdprKvkk = getAppSettings().gdprkvkk
    val gdprActive = gdprKvkk.gdpr.isActive
    val kvkkActive = gdprKvkk.kvkk.isActive

    // With neither notice active nothing is composed, so the container's view model is never
    // created and no IP lookup starts.
    if (!gdprActive && !kvkkActive) return

    // Two cases match neither branch: a listed country with GDPR inactive, and an unlisted country
    // with KVKK inactive. In both, the container draws its surface with no sheet inside.
    ConsentPopupContainer { isGdprCountry ->
        when {
            isGdprCountry && gdprActive -> GdprContent(gdprKvkk, popupState, onClickPopupExternal)
            !isGdprCountry && kvkkActive -> KvkkContent(gdprKvkk, popupState, onClickPopupExternal)
        }
    }
}

@Composable
fun GdprContent(
    gdprKvkk: GdprKvkk,
    popupState: MutableState<Boolean>?,
    onClickPopupExternal: (String) -> Unit
) {
    // Title and description come from the gdpr block, while the underlined link text and its
    // target come from the shared popupTitle and popupExternal, the same ones KvkkContent uses.
    val googleGdpr = gdprKvkk.gdpr.isGoogleGdpr
    val title = gdprKvkk.gdpr.title
    val description = gdprKvkk.gdpr.description
    val popupTitle = gdprKvkk.popupTitle
    val popupExternal = gdprKvkk.popupExternal
    // Remembered, so the settings panel keeps its open or closed state across recompositions but
    // starts closed each time this enters composition.
    val settingsExpanded = remember { mutableStateOf(false) }

    if (googleGdpr) {
        // RequestConsentInfo emits no layout, so in this branch the only visible UI is whatever
        // form the UMP SDK shows.
        RequestConsentInfo()
    } else {
        // A full-screen 50% black scrim with the sheet anchored to its bottom centre.
        Box(
            modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f), RectangleShape),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Each size is a factor passed to scaledDp. Every text passes the same factor to both
            // dpToSp and scaledLineHeight, e.g. 3.75f for the title, so font size and line height
            // stay paired.
            Column(
                modifier = Modifier.fillMaxWidth()
                    .background(LocalAppColors.current.backgroundColor, RectangleShape)
                    .padding(scaledDp(3f))
            ) {
                Row {
                    Text(
                        text = title,
                        modifier = Modifier.wrapContentWidth(),
                        color = LocalAppColors.current.textColor,
                        fontSize = dpToSp(scaledDp(3.75f)),
                        fontFamily = fontFamilyOf("bold"),
                        lineHeight = scaledLineHeight(3.75f)
                    )
                    // The weighted spacer takes all leftover width, pushing the close icon to the
                    // right edge whatever the title's length.
                    Spacer(modifier = Modifier.weight(1f))
                    // Closing here skips the preference writes, so the stored stats and targeting
                    // values stay as they were before the sheet opened.
                    Icon(
                        painter = painterResource(DrawableIds.svg_kvkk_exit_icon),
                        contentDescription = "Kapat",
                        modifier = Modifier.width(scaledDp(3.5f)).height(scaledDp(3.5f))
                            .clickable { ResetStateAction(popupState, 1).invoke() },
                        tint = LocalAppColors.current.textColor
                    )
                }
                HorizontalDivider(
                    modifier = Modifier.padding(top = scaledDp(1.5f), bottom = scaledDp(1.75f)),
                    thickness = scaledDp(0.25f),
                    color = DividerColor
                )
                Text(
                    text = description,
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalAppColors.current.textColor,
                    fontSize = dpToSp(scaledDp(3.5f)),
                    fontFamily = fontFamilyOf("regular"),
                    lineHeight = scaledLineHeight(3.5f)
                )
                // The tap passes popupExternal unchanged to the caller, which decides how to open
                // it.
                Text(
                    text = popupTitle,
                    modifier = Modifier.clickable { onClickPopupExternal(popupExternal) },
                    color = LocalAppColors.current.textColor,
                    fontSize = dpToSp(scaledDp(3.3f)),
                    fontFamily = fontFamilyOf("bold"),
                    lineHeight = scaledLineHeight(3.3f),
                    style = TextStyle(textDecoration = TextDecoration.Underline)
                )
                Spacer(modifier = Modifier.height(scaledDp(5f)))
                // Toggles the consent settings panel
                Row(
                    modifier = Modifier.clickable { settingsExpanded.value = !settingsExpanded.value },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(Strings.settings_txt),
                        color = AccentColor,
                        fontSize = dpToSp(scaledDp(3.3f)),
                        fontFamily = fontFamilyOf("bold"),
                        lineHeight = scaledLineHeight(3.3f)
                    )
                    Icon(
                        imageVector = if (settingsExpanded.value) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                        contentDescription = "",
                        tint = LocalAppColors.current.textColor
                    )
                }
                // The starting checkbox value is read once, when first composed, from the
                // preferences file named "sp_" plus the flavor name, and is false when the key is
                // absent. A later write to the key does not update this state while it stays
                // composed.
                val statsActive = remember {
                    val preferences = App.instance.getSharedPreferences("sp_" + currentFlavor().name, Context.MODE_PRIVATE)
                    mutableStateOf(preferences.getBoolean("KVKK_STATS_IS_ACTIVE", false))
                }
                val targetingActive = remember {
                    val preferences = App.instance.getSharedPreferences("sp_" + currentFlavor().name, Context.MODE_PRIVATE)
                    mutableStateOf(preferences.getBoolean("KVKK_TARGETING_IS_ACTIVE", false))
                }
                // Both checkbox states are declared outside this block, so collapsing the panel
                // keeps unsaved choices, and Save still writes them while the panel is collapsed.
                if (settingsExpanded.value) {
                    Spacer(modifier = Modifier.height(scaledDp(2.5f)))
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .background(SettingsBackground, RoundedCornerShape(scaledDp(1.5f)))
                            .padding(scaledDp(1.5f)),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // The two halves get equal weight, so each checkbox and label pair takes
                        // half the row.
                        Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                            Checkbox(
                                checked = statsActive.value,
                                onCheckedChange = { statsActive.value = it },
                                colors = CheckboxDefaults.colors(
                                    checkedColor = LocalAppColors.current.textColor,
                                    uncheckedColor = AccentColor
                                )
                            )
                            Text(
                                text = stringResource(Strings.stats),
                                color = LocalAppColors.current.textColor,
                                fontSize = dpToSp(scaledDp(3.3f)),
                                fontFamily = fontFamilyOf("regular"),
                                lineHeight = scaledLineHeight(3.3f)
                            )
                        }
                        Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                            Checkbox(
                                checked = targetingActive.value,
                                onCheckedChange = { targetingActive.value = it },
                                colors = CheckboxDefaults.colors(
                                    checkedColor = LocalAppColors.current.textColor,
                                    uncheckedColor = AccentColor
                                )
                            )
                            Text(
                                text = stringResource(Strings.targeting),
                                color = LocalAppColors.current.textColor,
                                fontSize = dpToSp(scaledDp(3.3f)),
                                fontFamily = fontFamilyOf("regular"),
                                lineHeight = scaledLineHeight(3.3f)
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(scaledDp(2.5f)))
                // Both choices are written before the close action runs, so they are stored even
                // if closing removes this composable.
                Button(
                    onClick = {
                        PreferenceStore.putPreference("KVKK_STATS_IS_ACTIVE", statsActive.value, PreferenceStore.getPreferences())
                        PreferenceStore.putPreference("KVKK_TARGETING_IS_ACTIVE", targetingActive.value, PreferenceStore.getPreferences())
                        ResetStateAction(popupState, 1).invoke()
                    },
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    shape = RoundedCornerShape(scaledDp(1.5f)),
                    colors = ButtonDefaults.buttonColors(containerColor = AccentColor)
                ) {
                    Text(text = stringResource(Strings.save))
                }
            }
        }
    }
}

/**
 * Uses the same header, divider, description and link layout as the custom GDPR sheet, but has no
 * settings panel or Save button. The only way it closes is the icon, and it writes no preferences
 * itself.
 */
@Composable
fun KvkkContent(
    gdprKvkk: GdprKvkk,
    popupState: MutableState<Boolean>?,
    onClickPopupExternal: (String) -> Unit
) {
    val title = gdprKvkk.kvkk.title
    val description = gdprKvkk.kvkk.description
    val popupTitle = gdprKvkk.popupTitle
    val popupExternal = gdprKvkk.popupExternal

    Box(
        modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f), RectangleShape),
        contentAlignment = Alignment.BottomCenter
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
                .background(LocalAppColors.current.backgroundColor, RectangleShape)
                .padding(scaledDp(3f))
        ) {
            Row {
                Text(
                    text = title,
                    modifier = Modifier.wrapContentWidth(),
                    color = LocalAppColors.current.textColor,
                    fontSize = dpToSp(scaledDp(3.75f)),
                    fontFamily = fontFamilyOf("bold"),
                    lineHeight = scaledLineHeight(3.75f)
                )
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                    painter = painterResource(DrawableIds.svg_kvkk_exit_icon),
                    contentDescription = "Kapat",
                    modifier = Modifier.width(scaledDp(3.5f)).height(scaledDp(3.5f))
                        .clickable { ResetStateAction(popupState, 1).invoke() },
                    tint = LocalAppColors.current.textColor
                )
            }
            HorizontalDivider(
                modifier = Modifier.padding(top = scaledDp(1.5f), bottom = scaledDp(1.75f)),
                thickness = scaledDp(0.25f),
                color = DividerColor
            )
            Text(
                text = description,
                modifier = Modifier.fillMaxWidth(),
                color = LocalAppColors.current.textColor,
                fontSize = dpToSp(scaledDp(3.5f)),
                fontFamily = fontFamilyOf("regular"),
                lineHeight = scaledLineHeight(3.5f)
            )
            Text(
                text = popupTitle,
                modifier = Modifier.clickable { onClickPopupExternal(popupExternal) },
                color = LocalAppColors.current.textColor,
                fontSize = dpToSp(scaledDp(3.3f)),
                fontFamily = fontFamilyOf("bold"),
                lineHeight = scaledLineHeight(3.3f),
                style = TextStyle(textDecoration = TextDecoration.Underline)
            )
            // This spacer ends the sheet where the GDPR variant puts its settings row and button.
            Spacer(modifier = Modifier.height(scaledDp(5f)))
        }
    }
}

@Composable
fun ConsentPopupContainer(content: @Composable (Boolean) -> Unit) {
    // Membership is an exact string match against the country code, so codes in the list must use
    // the same form and case that the lookup returns.
    val countryList = getAppSettings().gdprkvkk.countryList
    // hiltViewModel returns the instance scoped to the nearest ViewModelStoreOwner, so the lookup
    // state can outlive this popup.
    val viewModel: ConsentViewModel = hiltViewModel()
    val scope = rememberCoroutineScope()

    PopupSurface {
        // Any state that is not Resource.Success, or one with null data, gives an empty code. That
        // code only matches if the list contains an empty entry, so the KVKK branch can show first
        // and switch to GDPR once the lookup succeeds.
        val countryCode = (viewModel.state.collectAsState().value as? Resource.Success)?.data?.countryCode ?: ""
        // Keyed on Unit, so the lookup starts once per entry into composition. Recompositions
        // caused by the state it updates do not start it again.
        LaunchedEffect(Unit) {
            scope.launch { viewModel.checkFromIp(false) }
        }
        // This is re-invoked each time the collected state changes, so the chosen branch follows
        // the latest lookup result.
        content(countryList.contains(countryCode))
    }
}

@Composable
fun RequestConsentInfo() {
    // Assigned at the getConsentInformation call below, before the update request or the
    // canRequestAds check reads it.
    lateinit var consentInformation: ConsentInformation
    // Built with default parameters: no debug geography or test devices and no under-age flag.
    val params = ConsentRequestParameters.Builder().build()
    val context = LocalContext.current

    // These three values are written once when this enters composition, before and regardless of
    // the consent form's outcome: stats on, targeting off, first-show cleared.
    LaunchedEffect(Unit) {
        PreferenceStore.putPreference("KVKK_STATS_IS_ACTIVE", true, PreferenceStore.getPreferences())
        PreferenceStore.putPreference("KVKK_TARGETING_IS_ACTIVE", false, PreferenceStore.getPreferences())
        PreferenceStore.putPreference("KVKK_IS_FIRST_SHOW", false, PreferenceStore.getPreferences())
    }

    // Fetched again on every composition of this function.
    consentInformation = UserMessagingPlatform.getConsentInformation(context)

    // Find activity
    var ctx = context
    var activity: ComponentActivity? = null
    // LocalContext may be a ContextWrapper around the activity. Following baseContext peels off
    // wrappers until a ComponentActivity turns up. The walk stops at the first context that is not
    // a wrapper, leaving activity null.
    while (ctx is ContextWrapper) {
        if (ctx is ComponentActivity) {
            activity = ctx
            break
        }
        ctx = ctx.baseContext
    }

    // Without an activity, no consent update is requested and no form is shown, but the three
    // preference writes above still happen.
    if (activity != null) {
        // Remembered, so the request gets the same listener instance across recompositions. An
        // update failure does nothing.
        val failureListener = remember { ConsentInformation.OnConsentInfoUpdateFailureListener { } }
        // Runs once per entry into composition. On success, the SDK loads and shows the form only
        // if it decides consent is needed, and the dismissal callback ignores any error passed to
        // it.
        LaunchedEffect(Unit) {
            consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                { UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { } },
                failureListener
            )
        }
    }

    // canRequestAds reads the consent status cached at this composition, which can come before the
    // update request above has finished.
    if (consentInformation.canRequestAds()) {
        AtomicBoolean(false).getAndSet(true)
    }
}
