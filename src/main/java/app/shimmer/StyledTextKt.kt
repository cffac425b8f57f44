/*
 * Composable that draws styled text inside two stacked WidgetContainer surfaces. It builds change
 * flags from its arguments and skips the body when nothing changed. Otherwise it resolves a text
 * style and remembers a state seeded from fontSize.max through t3.p_2.c, plus a Boolean state that
 * starts false. Both states go to the content lambdas of the containers, and the restart scope
 * re-invokes the whole call with the same arguments.
 */
@file:JvmName("StyledTextKt")
package app.shimmer

import androidx.compose.runtime.w3_2
import app.menu2.FontSizeRange as FontSize
import app.shimmer.ContentSurfaceKt.Surface as WidgetContainer
import i1.dc_2

fun StyledText(
    text: String,
    fontSize: FontSize,
    modifier: androidx.compose.ui.Modifier.Companion,
    color: Long,
    fontFamily: l3.s_2?,
    lineHeight: Long,
    overflowLong: Long,
    maxLines: Int,
    softWrap: Boolean,
    overflow: Int,
    onTextLayout: h3.o0_2?,
    composer: androidx.compose.runtime.k_2,
    changed: Int
) {
    val composer2 = composer.startRestartGroup(1828336199)
    val dSLmodifier: androidx.compose.ui.Modifier.Companion
    val dSOnTextLayout: h3.o0_2?
    val dSLineHeight: Long = lineHeight
    val dSOverflowLong: Long = overflowLong
    val dSSoftWrap: Boolean = softWrap
    // Each tested argument adds one of two flags; for example, text adds 4 when changed and 2 when
    // not. Text is tested only when the caller's changed left bits 1 and 2 at zero, and the
    // remaining constants are ORed in whatever the arguments are.
    val i2: Int = (if ((changed and 6) == 0) changed or (if (composer2.changed(text)) 4 else 2) else changed) or (if (composer2.changed(fontSize)) 32 else 16) or 384 or (if (composer2.changed(color)) 2048 else 1024) or 0x36000 or (if (composer2.changed(fontFamily)) 1048576 else 524288) or 0x36c00000

    if ((i2 and 0x12492493) == 306783378 && composer2.skipping) {
        composer2.skipToGroupEnd()
        // On a skip, the caller's modifier and style pass through untouched, so the restart lambda
        // reuses them.
        dSLmodifier = modifier
        dSOnTextLayout = onTextLayout
    } else {
        composer2.startDefaults()
        val textStyle: h3.o0_2?
        if ((changed and 1) != 0 && !composer2.defaultsInvalid) {
            composer2.skipToGroupEnd()
            dSLmodifier = modifier
            textStyle = onTextLayout
        } else {
            // Every parameter is the caller's; only a null style takes the theme's text style.
            dSLmodifier = modifier
            textStyle = onTextLayout ?: composer2.consume(dc_2.a_6) as h3.o0_2
        }
        composer2.endDefaults()
        composer2.startReplaceGroup(1993555994)
        var rememberedValue: Any? = composer2.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (rememberedValue === empty) {
            // The state is created only while the slot is empty, so a later change to fontSize
            // does not reset it.
            rememberedValue = androidx.compose.runtime.i2_2.a(t3.p_2.c(fontSize.max))
            composer2.updateRememberedValue(rememberedValue)
        }
        val mutableState = rememberedValue as androidx.compose.runtime.r1_2
        // Closing the first replace group before opening the second keeps each remembered value in
        // its own group.
        var rememberedValue2: Any? = composer2.run { endReplaceGroup(); startReplaceGroup(1993558563); rememberedValue() }
        if (rememberedValue2 === empty) {
            rememberedValue2 = w3_2.f(java.lang.Boolean.FALSE)
            composer2.updateRememberedValue(rememberedValue2)
        }
        val mutableState2 = rememberedValue2 as androidx.compose.runtime.u1_2<Any?>
        composer2.endReplaceGroup()
        WidgetContainer(null, 0L, s1.g_2.b(-1555218989, ContentLambda(text, fontSize, mutableState), composer2), composer2, 384, 3)
        WidgetContainer(null, 0L, s1.g_2.b(731881916, ContentLambda3(dSOverflowLong, dSLmodifier, text, color, fontFamily, dSLineHeight, maxLines, dSSoftWrap, overflow, fontSize, textStyle, mutableState, mutableState2), composer2), composer2, 384, 3)
        // The restart lambda receives the resolved style, not the possibly null argument.
        dSOnTextLayout = textStyle
    }
    val scope = composer2.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ContentLambda(text, fontSize, dSLmodifier, color, fontFamily, dSLineHeight, dSOverflowLong, maxLines, dSSoftWrap, overflow, dSOnTextLayout, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}
