/*
 * Defines two content lambdas, enterContent and exitContent, each an s1.f_2 built from a fixed key
 * and one of two objects. Both objects create or reuse one layout node with alignment w1.c_2.a_2.e
 * and modifier f_2.e(1.0f, Modifier), and set its measure policy, locals, key hash and modifier.
 * They then call i1.v8_2.a with the indicatorColor read from LocalAppColors before closing the
 * node. The two bodies do the same work, so both lambdas draw the same content.
 */
package app.shimmer

import androidx.compose.runtime.Composer
import app.compat.ComposeNodeFactory
import app.compat.ComposerUtil
import app.menu2.MenuUtils
import app.ui.typography.AppColors
import app.ui.typography.LocalAppColors

object PopupAnimations {
    val enterContent: s1.f_2 = s1.f_2(-668074683, EnterAnimationContent, false)
    val exitContent: s1.f_2 = s1.f_2(335888558, ExitAnimationContent, false)

    object EnterAnimationContent : Function3<a0.e0_2, Composer, Int, Unit> {
        override fun invoke(one: a0.e0_2, two: Composer, three: Int) {
            val composer: Composer = two
            val alignment = w1.c_2.a_2.e
            val modifier = androidx.compose.foundation.layout.f_2.e(1.0f, androidx.compose.ui.Modifier)
            val boxKt = j0.g_2.d(alignment, false)
            val hashCode: Int = composer.compositeKeyHashCode.hashCode()
            val compositionLocalMap = composer.currentCompositionLocalMap
            val value = androidx.compose.ui.c_2.d(composer, modifier)
            val _createNode_value3 = ComposeNodeFactory.Companion.nodeConstructor
            // A composer without applier cannot create the box node
            if (composer.applier == null) {
                androidx.compose.runtime.y_2.c()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(_createNode_value3)
            } else {
                composer.useNode()
            }
            ComposerUtil.set(composer, boxKt, ComposeNodeFactory.Companion.setMeasurePolicy)
            ComposerUtil.set(composer, compositionLocalMap, ComposeNodeFactory.Companion.setCompositionLocalMap)
            val hashCode2 = ComposeNodeFactory.Companion.setCompositeKeyHash
            // The key hash is set on insertion or when the remembered value no longer matches;
            // otherwise the setter call is skipped.
            if (composer.inserting || composer.rememberedValue() != hashCode) {
                MenuUtils.updateKeyHash(hashCode, composer, hashCode, hashCode2)
            }
            ComposerUtil.set(composer, value, ComposeNodeFactory.Companion.setModifier)
            // indicatorColor is read through composer.consume at this point in the composition.
            // The cast throws ClassCastException if the provided value is not AppColors.
            i1.v8_2.a(null, (composer.consume(LocalAppColors.local) as AppColors).indicatorColor, 0.0f, 0L, 0, composer, 0, 29)
            // Closes the node opened by startReusableNode. It must stay after the indicator call
            // so that the call's output is a child of the node.
            composer.endNode()
        }
    }

    /**
     * Repeats the steps of EnterAnimationContent, so a change meant for both lambdas must be made
     * in each.
     */
    object ExitAnimationContent : Function3<a0.e0_2, Composer, Int, Unit> {
        override fun invoke(one: a0.e0_2, two: Composer, three: Int) {
            val composer: Composer = two
            val alignment = w1.c_2.a_2.e
            val viewGroup = androidx.compose.foundation.layout.f_2.e(1.0f, androidx.compose.ui.Modifier)
            val boxKt = j0.g_2.d(alignment, false)
            val hashCode: Int = composer.compositeKeyHashCode.hashCode()
            val compositionLocalMap = composer.currentCompositionLocalMap
            val modifier = androidx.compose.ui.c_2.d(composer, viewGroup)
            val _createNode_value = ComposeNodeFactory.Companion.nodeConstructor
            // A composer without applier cannot create the box node
            if (composer.applier == null) {
                androidx.compose.runtime.y_2.c()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(_createNode_value)
            } else {
                composer.useNode()
            }
            ComposerUtil.set(composer, boxKt, ComposeNodeFactory.Companion.setMeasurePolicy)
            ComposerUtil.set(composer, compositionLocalMap, ComposeNodeFactory.Companion.setCompositionLocalMap)
            val keyHashSetter = ComposeNodeFactory.Companion.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != hashCode) {
                MenuUtils.updateKeyHash(hashCode, composer, hashCode, keyHashSetter)
            }
            ComposerUtil.set(composer, modifier, ComposeNodeFactory.Companion.setModifier)
            // Here the colours are first read into appColors; the indicatorColor passed on is the
            // same value EnterAnimationContent uses.
            val appColors: AppColors = composer.consume(LocalAppColors.local) as AppColors
            i1.v8_2.a(null, appColors.indicatorColor, 0.0f, 0L, 0, composer, 0, 29)
            composer.endNode()
        }
    }
}
