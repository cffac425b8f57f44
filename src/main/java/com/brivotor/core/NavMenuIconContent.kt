/*
 * Draws the round menu button: a shadow image behind a colored circle, with a small tinted menu
 * glyph and a text label stacked over it, all centered in one box. The lambda handed along with
 * the outer modifier launches a coroutine in the caller's scope that sets AppState.isInfoVisible
 * to true. Colors and fonts come from the LocalAppColors and LocalAppFont composition locals. All
 * sizes pass through scaledDp.
 */
package com.brivotor.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.v0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.typography.LocalAppColors
import app.ui.typography.LocalAppFont
import app.di.AppState
import app.di.DrawableIds
import app.di.Strings
import app.menu2.scaledDp

@Composable
fun NavMenuIconContent(scope: CoroutineScope) {
    Box(
        modifier = v0_2.z(
            Modifier
                .padding(horizontal = scaledDp(0f), vertical = scaledDp(6.8f))
                .size(scaledDp(20f))
        ) {
            scope.launch { AppState.isInfoVisible.value = true }
        },
        contentAlignment = Alignment.Center
    ) {
        // ContentScale.None draws the shadow at its own size, centered, without stretching it to
        // the box. The empty description marks it as decorative.
        Image(
            painter = painterResource(DrawableIds.nav_circle_shadow),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.None
        )
        // A 16-unit circle inside the 20-unit box leaves a 2-unit margin on each side where the
        // shadow shows.
        Box(
            modifier = Modifier
                .size(scaledDp(16f))
                .clip(CircleShape)
                .background(LocalAppColors.current.menuIndicator)
        )
        Column {
            // A 1.2-unit spacer nudges the glyph and label down from the top of the column.
            Spacer(modifier = Modifier.height(scaledDp(1.2f)))
            Image(
                painter = painterResource(DrawableIds.nav_menu),
                contentDescription = "menu",
                modifier = Modifier.size(scaledDp(7.5f)),
                contentScale = ContentScale.None,
                colorFilter = ColorFilter.tint(LocalAppColors.current.menuContent)
            )
            Text(
                text = stringResource(Strings.left_menu_icon),
                color = LocalAppColors.current.menuContent,
                style = LocalAppFont.current.labelSmall
            )
        }
    }
}
