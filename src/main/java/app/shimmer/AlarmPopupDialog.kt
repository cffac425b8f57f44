/*
 * Renders an alarm popup for one CellData inside a single restartable group. show() folds the
 * change state of onConfirmation and cellData into a mask and skips when nothing changed.
 * Otherwise it remembers a wrapper around onDismissRequest and passes it, with a content lambda,
 * to x3.h_2.a. The content lambda emits five nested layout nodes: an outer node, a header holding
 * CellThumbnail.render and a title/date node, a row with the notification icon and description,
 * and a row with cancel and OK texts. Each node follows the same order: start, create-or-reuse,
 * set values, children, endNode. Starts and ends must stay paired.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.shimmer

import app.menu2.toSp
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.Composer
import com.brivotor.core.domain.cellmodel.CellData
import app.compat.CaseClickAction
import app.compat.CellKey
import app.compat.ComposeNodeFactory
import app.compat.ComposerUtil
import s3.h_2 as Function3Holder
import app.compat.NotificationIcon
import app.compat.RowColumnMeasureKt
import app.compat.RowLayoutKt
import app.di.Strings
import app.menu2.MenuUtils as DateFormats
import app.menu2.appLocale
import app.menu2.MenuUtils
import app.recompose.RecomposeAction
import app.ui.palette.Palette
import app.ui.typography.FontUtils
import app.ui.units.ModifierStyle
import app.ui.units.TextUnits
import androidx.compose.ui.c_2
import androidx.leanback.widget.a0_2
import androidx.lifecycle.v0_2

/**
 * Holds no fields; everything kept across passes lives in the composer slots of the groups that
 * show() opens.
 */
object AlarmPopupDialog {
    /**
     * Parameter i carries change bits from the caller. They are OR-ed into the mask below and
     * handed unchanged to RecomposeAction, so a restart reuses the caller's bits.
     */
    @JvmStatic
    fun show(
        onDismissRequest: () -> Unit,
        onConfirmation: () -> Unit,
        cellData: CellData,
        composer: Composer,
        i: Int
    ) {
        // The group key must stay stable across passes; with a different key the runtime treats
        // this as a new group and drops what was remembered in it.
        val composerImpl: Composer = composer.startRestartGroup(-899884182)
        // Each argument contributes one of two values: onConfirmation gives 32 if changed, else
        // 16, and cellData gives 256 if changed, else 128. With i = 2 and neither changed, i2 = 16
        // or 2 or 128 = 146.
        val i2: Int = (if (composerImpl.changedInstance(onConfirmation)) 32 else 16) or i or
                (if (composerImpl.changedInstance(cellData)) 256 else 128)
        // Masking with 147 keeps the values 1, 2, 16 and 128. The 146 from above passes, so the
        // body is skipped when the composer allows it. If cellData changed, i2 = 274, and 274 and
        // 147 = 18, so the body runs. onDismissRequest affects this test only through bits already
        // in i.
        if ((i2 and 147) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // Opens its own replace group so this remembered slot is tracked apart from the later
            // remembered callbacks; its key must not be reused by a sibling group.
            composerImpl.startReplaceGroup(-342765405)
            // The dismiss lambda is created and stored when onDismissRequest changes or nothing
            // is remembered yet. Other passes cast and reuse the stored value.
            val dismissRequestChanged: Boolean = composerImpl.changed(onDismissRequest)
            var value = composerImpl.rememberedValue()
            if (dismissRequestChanged || value === Composer.Empty) {
                value = InvokeActionLambda(0, onDismissRequest)
                composerImpl.updateRememberedValue(value)
            }
            val function02 = value as () -> Unit
            composerImpl.endReplaceGroup()
            // Because the dismiss wrapper is remembered, x3.h_2.a receives the same instance on
            // every pass until onDismissRequest changes.
            x3.h_2.a(
                function02,
                null,
                s1.g_2.b(
                    1776597441,
                    object : Function2<Composer, Int, Unit> {
                        // Skips only when the low two bits equal 2. With three = 2 it skips if
                        // two.skipping is set; with three = 3 the body always runs.
                        override fun invoke(two: Composer, three: Int) {
                            if ((three and 3) == 2 && two.skipping) {
                                two.skipToGroupEnd()
                            } else {
                                val arrangement = j0.b_2.a
                                val columnSpacing = j0.b_2.i(DateFormats.dp(4.0f))
                                // alignmentHorizontal is shared by the outer node, the text node,
                                // the icon row's HorizontalAlignElement and the icon row's
                                // arrangement, so changing it affects all four.
                                val alignmentHorizontal = w1.c_2.a_2.m
                                val modifierCompanion = androidx.compose.ui.Modifier
                                // The modifier is built in layers: cardShape adds
                                // ModifierStyle.shaped to the bare Modifier, solidColor wraps
                                // cardShape, and paddedCard wraps solidColor. Only paddedCard
                                // reaches the outer node.
                                val cardShape = ModifierStyle.shaped(
                                    modifierCompanion,
                                    q0.i_2.b(DateFormats.dp(1.5f))
                                )
                                // componentColor is CellKey.backgroundColor. It also colours both
                                // button labels, while the title, date and description use
                                // CellKey.contentColor.
                                val componentColor: Long = CellKey.backgroundColor
                                val rectangleShape = d2.p0_2.a
                                val solidColor = androidx.compose.foundation.a_2.b(
                                    cardShape,
                                    componentColor,
                                    rectangleShape
                                )
                                val paddedCard = androidx.compose.foundation.layout.e_2.g(
                                    DateFormats.dp(3.0f),
                                    solidColor
                                )
                                val columnPolicy = RowLayoutKt.measurePolicy(
                                    columnSpacing,
                                    alignmentHorizontal,
                                    two,
                                    48
                                )
                                // Each node below repeats this sequence: read the composite key
                                // hash and local map, build the modifier with c_2.d, start the
                                // node, then create it when inserting or reuse it. After that it
                                // sets the policy, locals, key hash and modifier before emitting
                                // children.
                                val hashCode: Int = two.compositeKeyHashCode.hashCode()
                                val compositionLocalMap = two.currentCompositionLocalMap
                                val _createNode_update = c_2.d(two, paddedCard)
                                val nodeConstructor = ComposeNodeFactory.Companion.nodeConstructor
                                // Each layout node below needs an applier to be created
                                if (two.applier == null) {
                                    androidx.compose.runtime.y_2.c()
                                    throw NullPointerException()
                                }
                                // On the inserting pass a fresh node comes from nodeConstructor.
                                // On later passes useNode reuses the node already in the tree, and
                                // the same setters update it.
                                two.startReusableNode()
                                if (two.inserting) {
                                    two.createNode(nodeConstructor)
                                } else {
                                    two.useNode()
                                }
                                val measurePolicySetter = ComposeNodeFactory.Companion.setMeasurePolicy
                                ComposerUtil.set(two, columnPolicy, measurePolicySetter)
                                val localMapSetter = ComposeNodeFactory.Companion.setCompositionLocalMap
                                ComposerUtil.set(two, compositionLocalMap, localMapSetter)
                                val keyHashSetter = ComposeNodeFactory.Companion.setCompositeKeyHash
                                // The key hash is written on first insertion or when the
                                // remembered value differs from the current hash; otherwise
                                // MenuUtils.updateKeyHash is not called.
                                if (two.inserting || two.rememberedValue() != hashCode) {
                                    MenuUtils.updateKeyHash(hashCode, two, hashCode, keyHashSetter)
                                }
                                val modifierSetter = ComposeNodeFactory.Companion.setModifier
                                ComposerUtil.set(two, _createNode_update, modifierSetter)

                                // alignmentVertical is shared by the header, the icon row and the
                                // button row.
                                val alignmentVertical = w1.c_2.a_2.k
                                val headerSpacing = j0.b_2.i(DateFormats.dp(4.75f))
                                // Despite its name, fontSize is a modifier (f_2.g with 1.0f), and
                                // it becomes the header node's modifier through c_2.d.
                                val fontSize = androidx.compose.foundation.layout.f_2.g(1.0f, modifierCompanion)
                                val headerPolicy = RowColumnMeasureKt.measurePolicy(
                                    headerSpacing,
                                    alignmentVertical,
                                    two,
                                    48
                                )
                                val hashCode1: Int = two.compositeKeyHashCode.hashCode()
                                // Despite its name, measurePolicy holds the current composition
                                // local map and is applied through localMapSetter.
                                val measurePolicy = two.currentCompositionLocalMap
                                val headerModifier = c_2.d(two, fontSize)
                                if (two.applier == null) {
                                    androidx.compose.runtime.y_2.c()
                                    throw NullPointerException()
                                }
                                two.startReusableNode()
                                if (two.inserting) {
                                    two.createNode(nodeConstructor)
                                } else {
                                    two.useNode()
                                }
                                ComposerUtil.set(two, headerPolicy, measurePolicySetter)
                                ComposerUtil.set(two, measurePolicy, localMapSetter)
                                if (two.inserting || two.rememberedValue() != hashCode1) {
                                    MenuUtils.updateKeyHash(hashCode1, two, hashCode1, keyHashSetter)
                                }
                                ComposerUtil.set(two, headerModifier, modifierSetter)
                                // This is the first child of the header. It receives a modifier
                                // styled with 1.5f over an f_2.q value of 23.0f dp, 0L, and a
                                // content lambda built from CellDataLambda(cellData).
                                CellThumbnail.render(
                                    ModifierStyle.styled(
                                        1.5f,
                                        androidx.compose.foundation.layout.f_2.q(DateFormats.dp(23.0f), modifierCompanion)
                                    ),
                                    0L,
                                    s1.g_2.b(1287863055, CellDataLambda(cellData), two),
                                    two,
                                    384,
                                    2
                                )

                                // The title/date node sits inside the header after the thumbnail.
                                // It uses a spacing of 1.0f dp, against 4.0f for the outer node
                                // and 4.75f for the header.
                                val textSpacing = j0.b_2.i(DateFormats.dp(1.0f))
                                val textColumnModifier = androidx.compose.foundation.layout.f_2.g(1.0f, modifierCompanion)
                                val textColumnPolicy = RowLayoutKt.measurePolicy(
                                    textSpacing,
                                    alignmentHorizontal,
                                    two,
                                    48
                                )
                                val hashCode2: Int = two.compositeKeyHashCode.hashCode()
                                val textLocalMap = two.currentCompositionLocalMap
                                val textModifier = c_2.d(two, textColumnModifier)
                                if (two.applier == null) {
                                    androidx.compose.runtime.y_2.c()
                                    throw NullPointerException()
                                }
                                two.startReusableNode()
                                if (two.inserting) {
                                    two.createNode(nodeConstructor)
                                } else {
                                    two.useNode()
                                }
                                ComposerUtil.set(two, textColumnPolicy, measurePolicySetter)
                                ComposerUtil.set(two, textLocalMap, localMapSetter)
                                if (two.inserting || two.rememberedValue() != hashCode2) {
                                    MenuUtils.updateKeyHash(hashCode2, two, hashCode2, keyHashSetter)
                                }
                                ComposerUtil.set(two, textModifier, modifierSetter)
                                // A null title is shown as an empty string, so the text call
                                // always gets a non-null value; createdDateStr below is handled
                                // the same way.
                                val str: String? = cellData.cardData.title
                                val str4: String = str ?: ""
                                val boldWeight = FontUtils.weight("bold")
                                // The title, date, description and both button labels all use
                                // DateFormats.toSp(DateFormats.dp(4.0f)). DateFormats is an import
                                // alias of MenuUtils, so both names refer to the same object.
                                val titleSize = DateFormats.toSp(DateFormats.dp(4.0f))
                                val contentColor: Long = CellKey.contentColor
                                i1.dc_2.b(
                                    str4, null, contentColor, titleSize, null, boldWeight, 0L, null, 0L, 0, false,
                                    0, 0, null, null, two, 384, 0, 130994
                                )
                                val createdDateStr: String? = cellData.cardData.createdDateStr
                                val s2: String = createdDateStr ?: ""
                                val mediumWeight = FontUtils.weight("medium")
                                i1.dc_2.b(
                                    s2, null, contentColor, DateFormats.toSp(DateFormats.dp(4.0f)), null, mediumWeight,
                                    0L, null, 0L, 0, false, 0, 0, null, null, two, 384, 0, 130994
                                )
                                // The first endNode closes the title/date node and the second
                                // closes the header. Removing either one would parent the
                                // following elements to the wrong node.
                                two.endNode()
                                two.endNode()
                                // Emitted between the header and the icon row as a direct child of
                                // the outer node, with a full-width f_2.g(1.0f) modifier and
                                // contentColor.
                                i1.y4.a(
                                    androidx.compose.foundation.layout.f_2.g(1.0f, modifierCompanion),
                                    0.0f,
                                    contentColor,
                                    two,
                                    390,
                                    2
                                )

                                // Chains the full-width modifier with
                                // HorizontalAlignElement(alignmentHorizontal) before c_2.d turns
                                // it into the icon row's modifier.
                                val modifier7 = androidx.compose.foundation.layout.f_2.g(1.0f, modifierCompanion)
                                    .then(HorizontalAlignElement(alignmentHorizontal))
                                val iconRowPolicy = RowColumnMeasureKt.measurePolicy(
                                    j0.b_2.j(DateFormats.dp(2.0f), alignmentHorizontal),
                                    alignmentVertical,
                                    two,
                                    48
                                )
                                val hashCode3: Int = two.compositeKeyHashCode.hashCode()
                                val iconRowLocalMap = two.currentCompositionLocalMap
                                val modifier3 = c_2.d(two, modifier7)
                                if (two.applier == null) {
                                    androidx.compose.runtime.y_2.c()
                                    throw NullPointerException()
                                }
                                two.startReusableNode()
                                if (two.inserting) {
                                    two.createNode(nodeConstructor)
                                } else {
                                    two.useNode()
                                }
                                ComposerUtil.set(two, iconRowPolicy, measurePolicySetter)
                                ComposerUtil.set(two, iconRowLocalMap, localMapSetter)
                                if (two.inserting || two.rememberedValue() != hashCode3) {
                                    MenuUtils.updateKeyHash(hashCode3, two, hashCode3, keyHashSetter)
                                }
                                ComposerUtil.set(two, modifier3, modifierSetter)
                                // rowScope.a is used for the weighted modifiers in the two rows
                                // below: 1.0f for the description and 0.5f for each button.
                                val rowScope = j0.p1_2.a
                                // The notification icon is built once and cached afterwards
                                var aVar2 = NotificationIcon.cached
                                if (aVar2 == null) {
                                    val builder = j2.d_2.a_2(
                                        "Filled.Notifications", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                                        false, 96
                                    )
                                    val fillType = j2.l_2.a
                                    // The fill takes contentColor at the time of the first build
                                    // only; the cached image keeps that colour on every later
                                    // pass.
                                    val fill = d2.v0_2(contentColor)
                                    val path = j2.e_2()
                                    path.f(12.0f, 22.0f)
                                    path.b(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                                    path.c(-4.0f)
                                    path.b(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                                    path.a()
                                    path.f(18.0f, 16.0f)
                                    path.g(-5.0f)
                                    path.b(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f)
                                    path.d(13.5f, 4.0f)
                                    path.b(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
                                    val nodes = path.a
                                    nodes.add(j2.g_2.p_2(-1.5f, 0.67f, -1.5f, 1.5f))
                                    path.g(0.68f)
                                    nodes.add(j2.g_2.c_2(7.63f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f))
                                    path.g(5.0f)
                                    path.e(-2.0f, 2.0f)
                                    path.g(1.0f)
                                    path.c(16.0f)
                                    path.g(-1.0f)
                                    path.e(-2.0f, -2.0f)
                                    path.a()
                                    j2.d_2.a_2.a(builder, nodes, fill)
                                    aVar2 = builder.b()
                                    NotificationIcon.cached = aVar2
                                }
                                val iconSize = androidx.compose.foundation.layout.f_2.u(DateFormats.dp(7.25f), modifierCompanion)
                                // iconSize already carries the 7.25f dp value, and f_2.i wraps it
                                // with 9.0f dp, so the icon's modifier holds both values.
                                i1.z5_2.b(
                                    aVar2,
                                    "Notify",
                                    androidx.compose.foundation.layout.f_2.i(DateFormats.dp(9.0f), iconSize),
                                    contentColor,
                                    two,
                                    3120,
                                    0
                                )
                                val s4: String = a0_2.K(Strings.alarm_popup_description, two)
                                val regularWeight = FontUtils.weight("regular")
                                val descriptionSize = DateFormats.toSp(DateFormats.dp(4.0f))
                                val descriptionLineHeight: Long = TextUnits.scaled(4.0f)
                                // Unlike the title and date, the description receives
                                // rowScope.a(1.0f) and a line height of TextUnits.scaled(4.0f).
                                i1.dc_2.b(
                                    s4, rowScope.a(1.0f, modifierCompanion), contentColor, descriptionSize, null,
                                    regularWeight, 0L, null, descriptionLineHeight, 0, false, 0, 2, null, null, two,
                                    384, 24576, 113584
                                )
                                // Closes the icon row; the button row below is again a direct
                                // child of the outer node.
                                two.endNode()

                                val alignmentCompanion7 = w1.c_2.a_2.n
                                // Despite its name, measurePolicy4 is a modifier built from
                                // HorizontalAlignElement(alignmentCompanion7) and a 2.0f dp value,
                                // and it becomes the button row's modifier through c_2.d.
                                val measurePolicy4 = androidx.compose.foundation.layout.e_2.i(
                                    HorizontalAlignElement(alignmentCompanion7),
                                    DateFormats.dp(2.0f),
                                    0.0f,
                                    2
                                )
                                // The row's arrangement uses 5.0f dp with the same
                                // alignmentCompanion7 as the modifier above.
                                val buttonRowPolicy = RowColumnMeasureKt.measurePolicy(
                                    j0.b_2.j(DateFormats.dp(5.0f), alignmentCompanion7),
                                    alignmentVertical,
                                    two,
                                    48
                                )
                                val hashCode4: Int = two.compositeKeyHashCode.hashCode()
                                val buttonRowLocalMap = two.currentCompositionLocalMap
                                val modifier5 = c_2.d(two, measurePolicy4)
                                if (two.applier == null) {
                                    androidx.compose.runtime.y_2.c()
                                    throw NullPointerException()
                                }
                                two.startReusableNode()
                                if (two.inserting) {
                                    two.createNode(nodeConstructor)
                                } else {
                                    two.useNode()
                                }
                                ComposerUtil.set(two, buttonRowPolicy, measurePolicySetter)
                                ComposerUtil.set(two, buttonRowLocalMap, localMapSetter)
                                if (two.inserting || two.rememberedValue() != hashCode4) {
                                    MenuUtils.updateKeyHash(hashCode4, two, hashCode4, keyHashSetter)
                                }
                                ComposerUtil.set(two, modifier5, modifierSetter)
                                val s5: String = a0_2.K(Strings.alarm_popup_cancel, two)
                                val locale = appLocale
                                // Both labels are uppercased with appLocale rather than the
                                // default locale, so case mapping follows appLocale.
                                val s6: String = s5.uppercase(locale)
                                val cancelWeight = FontUtils.weight("bold")
                                val cancelSize = DateFormats.toSp(DateFormats.dp(4.0f))
                                val cancelSpacing: Long = TextUnits.scaled(9.0f)
                                // The OK button passes the same 0.5f to rowScope.a; changing one
                                // value without the other makes the two buttons differ.
                                val right_margin = rowScope.a(0.5f, modifierCompanion)
                                val onDismissModifier = androidx.compose.foundation.a_2.b(
                                    ModifierStyle.shaped(
                                        androidx.compose.foundation.layout.f_2.u(DateFormats.dp(37.5f), right_margin),
                                        q0.i_2.b(DateFormats.dp(1.5f))
                                    ),
                                    contentColor,
                                    rectangleShape
                                )
                                // This separate replace group keeps the cancel wrapper apart from
                                // the dismiss wrapper at the top of show(). Both wrap
                                // onDismissRequest, this one as CaseClickAction(onDismissRequest,
                                // 8).
                                two.startReplaceGroup(-1321688672)
                                val dismissChanged: Boolean = two.changed(onDismissRequest)
                                var rememberedValue = two.rememberedValue()
                                val empty = Composer.Empty
                                if (dismissChanged || rememberedValue === empty) {
                                    rememberedValue = CaseClickAction(onDismissRequest, 8)
                                    two.updateRememberedValue(rememberedValue)
                                }
                                // onCancel is combined with the cancel modifier by v0_2.z. The
                                // same instance is passed on every pass until onDismissRequest
                                // changes.
                                val onCancel = rememberedValue as () -> Unit
                                two.endReplaceGroup()
                                // The cancel label draws componentColor text on a contentColor
                                // background, the reverse of the outer node's colours.
                                i1.dc_2.b(
                                    s6, v0_2.z(onDismissModifier, onCancel), componentColor, cancelSize, null,
                                    cancelWeight, 0L, Function3Holder(3), cancelSpacing, 0, false, 0, 0, null, null,
                                    two, 384, 0, 129456
                                )
                                val s7: String = a0_2.K(Strings.alarm_popup_ok, two).uppercase(locale)
                                val okWeight = FontUtils.weight("bold")
                                val okSize = DateFormats.toSp(DateFormats.dp(4.0f))
                                val okSpacing: Long = TextUnits.scaled(9.0f)
                                val okWeighted = rowScope.a(0.5f, modifierCompanion)
                                val width = androidx.compose.foundation.a_2.b(
                                    ModifierStyle.styled(
                                        1.5f,
                                        androidx.compose.foundation.layout.f_2.u(DateFormats.dp(37.5f), okWeighted)
                                    ),
                                    Palette.confirmButtonColor,
                                    rectangleShape
                                )
                                // Uses the same remember pattern, keyed on onConfirmation. The
                                // InvokeBooleanLambda is replaced only when onConfirmation changes
                                // or the slot is empty.
                                two.startReplaceGroup(-1321665890)
                                val confirmChanged: Boolean = two.changed(onConfirmation)
                                var confirmValue = two.rememberedValue()
                                if (confirmChanged || confirmValue === empty) {
                                    confirmValue = InvokeBooleanLambda(0, onConfirmation)
                                    two.updateRememberedValue(confirmValue)
                                }
                                val boolValue = confirmValue as () -> Unit
                                two.endReplaceGroup()
                                // OK differs from cancel only in its background
                                // (Palette.confirmButtonColor through ModifierStyle.styled instead
                                // of ModifierStyle.shaped) and in its callback.
                                i1.dc_2.b(
                                    s7, v0_2.z(width, boolValue), componentColor, okSize, null, okWeight, 0L,
                                    Function3Holder(3), okSpacing, 0, false, 0, 0, null, null, two, 384, 0, 129456
                                )
                                // The first endNode closes the button row and the second closes
                                // the outer node opened at the top of this lambda.
                                two.endNode()
                                two.endNode()
                            }
                        }
                    },
                    composerImpl
                ),
                composerImpl,
                384,
                2
            )
        }
        // Lets the recompose scope call this dialog again
        val scope = composerImpl.endRestartGroup()
        // endRestartGroup can return null, and then nothing is registered. Otherwise
        // RecomposeAction receives the original i, not i2, together with the three arguments.
        if (scope != null) {
            scope.updateScope(RecomposeAction(onDismissRequest, onConfirmation, cellData, i, 3))
        }
    }
}
