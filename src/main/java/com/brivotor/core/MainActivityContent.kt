/*
 * Builds the main activity's composed screen each time the runtime invokes MainActivityContent
 * with a Composer and a change mask. It reads the background and status bar colors from
 * LocalAppColors, applies system bar styles to the activity window through a controller picked by
 * SDK level, and records a StatusBarColorSetter side effect. It then emits two Surface blocks and
 * one layout node holding top and bottom inset strips, MainScreen, an optional LogPopup and a
 * remembered LifecycleResumedLauncher. Remembered objects live in composer slots keyed on the
 * activity, viewModel and colors, and every startReplaceGroup and startReusableNode must stay
 * paired with its end call.
 */
package com.brivotor.core

import android.content.res.Resources
import android.os.Build
import androidx.activity.d0_2
import androidx.activity.e0_2
import androidx.activity.f0_2
import androidx.activity.n_2
import androidx.activity.o_2
import androidx.activity.p_2
import androidx.activity.q_2
import androidx.activity.r_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.v0_2
import androidx.compose.runtime.y_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.f_2
import androidx.compose.ui.c_2
import androidx.compose.ui.d_2
import app.motion.p0_2
import app.ui.draw.l1_2
import d2.u_2
import j0.y1_2
import app.shimmer.ContentSurfaceKt
import app.shimmer.LogPopupScreen
import lv.h0_2
import app.ui.typography.AppColors
import app.ui.typography.LocalAppColors
import app.di.ColorFillDrawer
import app.di.StatusBarColorSetter
import app.di.ThemeColorDrawer
import ui.screen.builder.NotificationViewModel
import x2.j1_2

/**
 * Constructed with the activity, banner flag and view model, which stay fixed for this instance;
 * the runtime calls invoke, so each field is read again on every composition.
 */
class MainActivityContent : Function2<Composer, Int, Unit> {
    val activity: MainActivity
    val showBanner: Boolean
    val viewModel: NotificationViewModel

    constructor(activity: MainActivity, showBanner: Boolean, viewModel: NotificationViewModel) {
        this.activity = activity
        this.showBanner = showBanner
        this.viewModel = viewModel
    }

    override fun invoke(composer: Composer, changed: Int) {
        // Only when the low two bits of changed are exactly 2 (e.g. changed = 6, since 6 and 3 =
        // 2) is composer.skipping consulted; any other value always runs the full body.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Each of these two lines consumes LocalAppColors separately; a value of any other
            // type makes the cast throw ClassCastException.
            val themeBackgroundColor = (composer.consume(LocalAppColors.local) as AppColors).backgroundColor
            val themeStatusBarColor = (composer.consume(LocalAppColors.local) as AppColors).statusBarColor
            val transparentColor = u_2.j
            // The dark and light entries of the status bar style are computed from the same
            // transparent color, so both modes get an identical value.
            val transparentDarkColor = a5.n_2.G(transparentColor)
            val transparentLightColor = a5.n_2.G(transparentColor)

            val statusBarStyle = f0_2(
                transparentDarkColor, 
                transparentLightColor, 
                1, 
                e0_2.f
            )

            val navigationBarMode = n_2.a
            val navigationBarStyle = f0_2(
                0, 
                0, 
                0, 
                d0_2.f
            )

            val activity = this.activity
            val window = activity.window
            val decorView = window.decorView
            
            // Check dark mode
            val isDarkMode = (d0_2.f as Function1<Resources, Boolean>)
                .invoke(decorView.resources)
            
            (e0_2.f as Function1<Resources, Boolean>)
                .invoke(decorView.resources)
                
            // SDK 29 and up uses q_2, SDK 26 to 28 uses p_2 and anything lower uses o_2; for
            // example, a device on SDK 28 gets p_2.
            val platformController: r_2 = when {
                Build.VERSION.SDK_INT >= 29 -> q_2()
                Build.VERSION.SDK_INT >= 26 -> p_2()
                else -> o_2()
            }
            
            platformController.a(
                navigationBarStyle, 
                statusBarStyle, 
                activity.window, 
                decorView, 
                isDarkMode, 
                false
            )
            
            // The setter is rebuilt only on the first composition (the slot holds Composer.Empty)
            // or when the activity instance or status bar color has changed; otherwise the stored
            // object is reused.
            composer.startReplaceGroup(1222934009)
            val key1 = composer.changedInstance(activity) or composer.changed(themeStatusBarColor)
            var rememberedEffect = composer.rememberedValue()
            if (key1 || rememberedEffect == Composer.Empty) {
                rememberedEffect = StatusBarColorSetter(
                    themeStatusBarColor.value.toLong(), 
                    activity
                )
                composer.updateRememberedValue(rememberedEffect)
            }
            
            val sideEffectScope = rememberedEffect as () -> Unit
            composer.endReplaceGroup()
            
            // Recorded side effects run after the composition is applied, so the window gets the
            // remembered setter after each successful pass.
            composer.recordSideEffect(sideEffectScope)
            // Each Surface receives its content through s1.g_2.b with its own fixed integer key
            // and the composer.
            ContentSurfaceKt.Surface(
                null, 
                0L, 
                s1.g_2.b(
                    1120010376, 
                    @Composable { AppThemeContent(themeStatusBarColor, activity) }, 
                    composer
                ), 
                composer, 
                384, 
                3
            )
            ContentSurfaceKt.Surface(
                null, 
                0L, 
                s1.g_2.b(
                    -407592783, 
                    @Composable { NavigationContent(themeStatusBarColor, activity) }, 
                    composer
                ), 
                composer, 
                384, 
                3
            )
            
            val boxModifier = f_2.e(
                1.0f, 
                androidx.compose.ui.Modifier
            )
            val boxMeasurePolicy = j0.g_2.d(
                w1.c_2.a_2.a, 
                false
            )
            
            // This hashed key is compared with the remembered slot at the p0_2.l check below; a
            // mismatch or an inserting pass triggers that call.
            val currentCompositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localDensity = composer.currentCompositionLocalMap
            val layoutModifier = c_2.d(composer, boxModifier)
            
            val setterBlock = w2.g_2.a_2.b_5
            // A null from composer.applier always ends in a NullPointerException after y_2.c().
            if (composer.applier == null) {
                y_2.c()
                throw NullPointerException()
            } else {
                // Opens the node that endNode closes after MainScreen; on the first pass
                // createNode builds it with setterBlock, and later passes reuse the existing node
                // through useNode.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(setterBlock)
                } else {
                    composer.useNode()
                }
                
                h0_2.J(composer, boxMeasurePolicy, w2.g_2.a_2.f)
                h0_2.J(composer, localDensity, w2.g_2.a_2.e_4)
                
                val setTopPadding = w2.g_2.a_2.g
                if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                    p0_2.l(
                        currentCompositeKeyHash, 
                        composer, 
                        currentCompositeKeyHash, 
                        setTopPadding
                    )
                }
                
                h0_2.J(composer, layoutModifier, w2.g_2.a_2.d_4)
                
                val columnModifier = b_2.a
                val parentAbsolutePadding = f_2.g(
                    1.0f, 
                    androidx.compose.ui.Modifier
                )
                
                // The top inset is read from windowInsetsHolder.f in pixels and converted with the
                // current density; for example, a 96 px inset at density 3.0 becomes 32 dp of top
                // padding.
                val windowInsetsHolder = y1_2.a_2.c(composer)
                val insetsTop = windowInsetsHolder.f.e().b
                
                val density = composer.consume(j1_2.h_4) as t3.c_2
                val topPadding = with(density) { insetsTop.toDp() }
                val paddingTop = f_2.i(topPadding, parentAbsolutePadding)
                val topPaddingAlignment = columnModifier.a(
                    paddingTop, 
                    w1.c_2.a_2.b
                )
                
                // ThemeColorDrawer is remembered per background color, so the top drawer is
                // rebuilt only on the first pass or when that color changes.
                composer.startReplaceGroup(1753881551)
                val baseThemeColor = composer.changed(themeBackgroundColor)
                var rememberedColor = composer.rememberedValue()
                if (baseThemeColor || rememberedColor == Composer.Empty) {
                    rememberedColor = ThemeColorDrawer(themeBackgroundColor.value.toLong())
                    composer.updateRememberedValue(rememberedColor)
                }
                val topDrawer = rememberedColor as (Any?) -> Unit
                composer.endReplaceGroup()
                
                l1_2.b(
                    topPaddingAlignment, 
                    topDrawer, 
                    composer, 
                    0
                )
                
                val fillModifier = f_2.g(
                    1.0f, 
                    androidx.compose.ui.Modifier
                )
                // The bottom inset comes from the holder's e field and is converted to dp the same
                // way as the top inset.
                val windowInsetsHolder2 = y1_2.a_2.c(composer)
                val insetsBottom = windowInsetsHolder2.e.e().d
                
                val density2 = composer.consume(j1_2.h_4) as t3.c_2
                val bottomPadding = with(density2) { insetsBottom.toDp() }
                val paddingBottom = f_2.i(bottomPadding, fillModifier)
                val bottomAlignment = columnModifier.a(
                    paddingBottom, 
                    w1.c_2.a_2.h
                )
                
                // Unlike the top drawer, the bottom drawer is built from the status bar color, not
                // the background color, and is keyed on that color.
                composer.startReplaceGroup(1753900038)
                val statusBarColorChanged = composer.changed(themeStatusBarColor)
                var rememberedStatusBarColor = composer.rememberedValue()
                if (statusBarColorChanged || rememberedStatusBarColor == Composer.Empty) {
                    rememberedStatusBarColor = ColorFillDrawer(themeStatusBarColor.value.toLong())
                    composer.updateRememberedValue(rememberedStatusBarColor)
                }
                val bottomDrawer = rememberedStatusBarColor as (Any?) -> Unit
                composer.endReplaceGroup()
                
                l1_2.b(
                    bottomAlignment, 
                    bottomDrawer, 
                    composer, 
                    0
                )
                
                // MainScreen is emitted while the node is still open, so everything composed since
                // startReusableNode belongs to that node until endNode.
                activity.MainScreen(0, composer)
                composer.endNode()
                // The group is entered whether or not showBanner is set, so toggling the flag only
                // adds or drops LogPopup inside a stable group.
                composer.startReplaceGroup(1222995763)
                if (showBanner) {
                    (@Composable { app.shimmer.LogPopup() } as (Composer, Int) -> Unit)(composer, 0)
                }
                composer.endReplaceGroup()
                
                // The launcher is recreated only when the activity or viewModel instance changes;
                // its run is wrapped in a suspend CoroutineScope lambda, which the cast treats as
                // a two-argument function whose second argument is the continuation.
                composer.startReplaceGroup(1223005258)
                val updatedKey = composer.changedInstance(activity) or composer.changedInstance(viewModel)
                var rememberedEventHandler = composer.rememberedValue()
                if (updatedKey || rememberedEventHandler == Composer.Empty) {
                    rememberedEventHandler = LifecycleResumedLauncher(activity, viewModel).let { launcher -> val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { launcher.run() }; block }
                    composer.updateRememberedValue(rememberedEventHandler)
                }
                val eventHandlerEffect = rememberedEventHandler as (Any?, Any?) -> Any?
                composer.endReplaceGroup()
                
                v0_2.c(composer, Unit, eventHandlerEffect)
            }
        }
    }
}
