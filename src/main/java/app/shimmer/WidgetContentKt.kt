/*
 * Renders a list of cached widgets with shimmer placeholders. WidgetList reads a JSON array of
 * Data from shared preferences under the key title and shows a ShimmerPlaceholder when nothing
 * usable is stored. Otherwise it builds a scrolling column in which sticky-header items come first
 * in their own column, followed by the other items, each drawn by WidgetItem. WidgetItem wraps one
 * item in a box and a padded container whose column holds an optional row of header placeholders,
 * then WidgetHeader and WidgetContent. Each node is opened with startReusableNode, given policy,
 * locals, key hash and modifier, and closed by a matching endNode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("WidgetContentKt")
package app.shimmer

import actions.ActionLambda
import androidx.compose.foundation.layout.LayoutWeightElement
import com.google.gson.Gson
import com.brivotor.core.App
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Data
import dimens.Spacing
import app.menu2.scaledDp as floatDp
import app.menu2.quarterStepToDp as intDp
import restart.WidgetItemRestart
import app.ui.typography.AppColors
import app.ui.typography.LocalAppColors
import app.shimmer.ContentSurfaceKt.Surface as WidgetContainer
import app.config.ConfigKey as AppVariant
import widgetconfig.usesCustomPadding

/**
 * Draws one widget from data. The header placeholder row appears only when the config asks for a
 * title, icon or logo, while WidgetHeader and WidgetContent always follow and both receive
 * callback.
 */
fun WidgetItem(data: Data, showHeader: Boolean, callback: ActionCallback, composer: androidx.compose.runtime.k_2, changed: Int) {
    val composer2 = composer.startRestartGroup(427442101)
    // data is compared by instance, and its flag is computed only when the caller left bits 1 and
    // 2 at zero; otherwise the caller's flags are kept.
    var i: Int = if ((changed and 6) == 0) (if (composer2.changedInstance(data)) 4 else 2) or changed else changed
    // showHeader is compared only when the caller's changed carries no flag for it in 0x30, and
    // callback follows the same rule with 0x180 in the skip test below.
    if ((changed and 0x30) == 0) {
        i = i or (if (composer2.changed(showHeader)) 32 else 16)
    }
    // 0x93 tests bit 0 and the low flag of each field. 146 means bit 0 is clear and the fields
    // hold 2, 16 and 128 rather than 4, 32 and 256; only then, and only when composer2.skipping holds,
    // is the body skipped.
    if (((if ((changed and 0x180) == 0) i or (if (composer2.changed(callback)) 256 else 128) else i) and 0x93) == 146 && composer2.skipping) {
        composer2.skipToGroupEnd()
    } else {
        var config: Config? = data.config
        // A missing config is replaced with a default Config, so everything below reads its fields
        // without null checks.
        if (config == null) {
            config = Config()
        }
        val config2: Config = config
        d2.u_2.b(0.5f, (composer2.consume(LocalAppColors.local) as AppColors).divider)
        val padding = config2.widget.padding
        // Example: an empty title text with an active icon still enables the header.
        val isHeaderEnabled =
            config2.widgetTitle.text.length > 0 || config2.widgetTitle
                .icon.isActive || config2.widgetTitle.logo.isActive
        val horizontalSpacing: Int = config2.widgetTitle.spacer
        composer2.startReplaceGroup(-1047272948)
        var rememberedValue: Any? = composer2.rememberedValue()
        if (rememberedValue === androidx.compose.runtime.Composer.Empty) {
            rememberedValue = HeaderLambda()
            composer2.updateRememberedValue(rememberedValue)
        }
        composer2.endReplaceGroup()
        val modifierCompanion = androidx.compose.ui.Modifier
        val boxPolicy = j0.g_2.d(w1.c_2.a_2.a, false)
        val boxKeyHash = java.lang.Long.hashCode(composer2.compositeKeyHashCode)
        val boxLocals = composer2.currentCompositionLocalMap
        val boxModifier = androidx.compose.ui.c_2.d(composer2, modifierCompanion)
        val nodeFactory = w2.g_2.a_2.b_5
        // A new node is created only while inserting; on recomposition the existing node is
        // reused, and the endNode at the end of this branch closes it.
        composer2.startReusableNode()
        if (composer2.inserting) {
            composer2.createNode(nodeFactory)
        } else {
            composer2.useNode()
        }
        lv.h0_2.J(composer2, boxPolicy, w2.g_2.a_2.f)
        lv.h0_2.J(composer2, boxLocals, w2.g_2.a_2.e_4)
        val setKeyHash = w2.g_2.a_2.g
        // The key hash is written only on first insertion or when it differs from the remembered
        // one.
        if (composer2.inserting || composer2.rememberedValue() != boxKeyHash) {
            a0.d_2.k(boxKeyHash, composer2, boxKeyHash, setKeyHash)
        }
        lv.h0_2.J(composer2, boxModifier, w2.g_2.a_2.d_4)
        val fillWidth = androidx.compose.foundation.layout.f_2.g(1.0f, modifierCompanion)
        val startPadding = intDp(padding.left)
        val endPadding = intDp(padding.right)
        // usesCustomPadding also decides the header row's top and bottom padding further down.
        val customPadding = usesCustomPadding(config2)
        // Top padding: the title spacer when a header is shown, otherwise the widget's own top padding.
        val hasSpacer = horizontalSpacing > 0
        val spacerGap = intDp(horizontalSpacing)
        val defaultGap = floatDp(3.0f)
        val titleGap = if (!hasSpacer) defaultGap else spacerGap
        val paddingTop = intDp(padding.top)
        val customTop = if (!isHeaderEnabled) paddingTop else titleGap
        val hasSpacer2 = horizontalSpacing > 0
        val spacerGap2 = intDp(horizontalSpacing)
        val defaultGap2 = floatDp(3.0f)
        val titleGap2 = if (!hasSpacer2) defaultGap2 else spacerGap2
        val paddingTop2 = intDp(padding.top)
        // Worked example: with a header and a spacer of 0, the top is floatDp(3.0f); with a spacer
        // of 8 it is intDp(8); with no header it is intDp(padding.top).
        val topPadding = if (!customPadding) (if (!isHeaderEnabled) paddingTop2 else titleGap2) else customTop
        val bottomPadding = intDp(padding.bottom)
        // The container fills the width and takes its start, end and bottom padding from the
        // widget padding converted by intDp.
        WidgetContainer(androidx.compose.foundation.layout.e_2.j(fillWidth, startPadding, topPadding, endPadding, bottomPadding), 0L,
            s1.g_2.b(-685723217, object : (Any?, Any?) -> Any {
                override fun invoke(composerObj: Any?, changedObj: Any?): Any {
                    val composer3 = composerObj as androidx.compose.runtime.k_2
                    // The lambda is skipped when its low changed bits equal 2 and composer3
                    // reports skipping, which leaves the column as last drawn.
                    if (((changedObj as Number).toInt() and 3) == 2 && composer3.skipping) {
                        composer3.skipToGroupEnd()
                    } else {
                        val centerHorizontally = w1.c_2.a_2.n
                        val modifierCompanion3 = androidx.compose.ui.Modifier
                        val columnFill = androidx.compose.foundation.layout.f_2.g(1.0f, modifierCompanion3)
                        // The column is centered horizontally, and the placeholder row,
                        // WidgetHeader and WidgetContent become its children in emission order.
                        val columnPolicy = j0.p_2.a(j0.b_2.c, centerHorizontally, composer3, 48)
                        val columnKeyHash = java.lang.Long.hashCode(composer3.compositeKeyHashCode)
                        val columnLocals = composer3.currentCompositionLocalMap
                        val columnModifier = androidx.compose.ui.c_2.d(composer3, columnFill)
                        val nodeFactory3 = w2.g_2.a_2.b_5
                        if (composer3.applier == null) {
                            androidx.compose.runtime.y_2.c()
                        }
                        composer3.startReusableNode()
                        if (composer3.inserting) {
                            composer3.createNode(nodeFactory3)
                        } else {
                            composer3.useNode()
                        }
                        val setMeasurePolicy = w2.g_2.a_2.f
                        lv.h0_2.J(composer3, columnPolicy, setMeasurePolicy)
                        val setLocals = w2.g_2.a_2.e_4
                        lv.h0_2.J(composer3, columnLocals, setLocals)
                        val setKeyHash3 = w2.g_2.a_2.g
                        if (composer3.inserting || composer3.rememberedValue() != columnKeyHash) {
                            a0.p0_2.l(columnKeyHash, composer3, columnKeyHash, setKeyHash3)
                        }
                        val setModifier = w2.g_2.a_2.d_4
                        lv.h0_2.J(composer3, columnModifier, setModifier)
                        composer3.startReplaceGroup(2145989905)
                        // The placeholder row is built only for an enabled header, and its replace
                        // group keeps later slots stable when isHeaderEnabled flips.
                        if (isHeaderEnabled) {
                            val centerVertically = w1.c_2.a_2.k
                            // The row's children are spaced by floatDp(1.5f) and centered
                            // vertically.
                            val arrangement = j0.b_2.i(floatDp(1.5f))
                            val rowFill = androidx.compose.foundation.layout.f_2.g(1.0f, modifierCompanion3)
                            val rowCustomTop = usesCustomPadding(config2)
                            val titleTop = intDp(config2.widget.padding.top)
                            val zeroTop = floatDp(0.0f)
                            // The row top is 0 unless the widget uses custom padding, in which
                            // case it is intDp(padding.top).
                            val rowTop = if (!rowCustomTop) zeroTop else titleTop
                            val rowCustomBottom = usesCustomPadding(config2)
                            val titleBottom = intDp(config2.widget.padding.bottom)
                            val defaultBottom = floatDp(3.0f)
                            // The row bottom is floatDp(3.0f) unless the widget uses custom
                            // padding, in which case it is intDp(padding.bottom).
                            val rowBottom = if (!rowCustomBottom) defaultBottom else titleBottom
                            val rowPadded = androidx.compose.foundation.layout.e_2.k(rowFill, 0.0f, rowTop,
                                0.0f, rowBottom, 5)
                            val rowPolicy = j0.l1_2.a(arrangement, centerVertically, composer3, 48)
                            val rowKeyHash = java.lang.Long.hashCode(composer3.compositeKeyHashCode)
                            val rowLocals = composer3.currentCompositionLocalMap
                            val rowModifier = androidx.compose.ui.c_2.d(composer3, rowPadded)
                            if (composer3.applier == null) {
                                androidx.compose.runtime.y_2.c()
                            }
                            composer3.startReusableNode()
                            if (composer3.inserting) {
                                composer3.createNode(nodeFactory3)
                            } else {
                                composer3.useNode()
                            }
                            lv.h0_2.J(composer3, rowPolicy, setMeasurePolicy)
                            lv.h0_2.J(composer3, rowLocals, setLocals)
                            if (composer3.inserting || composer3.rememberedValue() != rowKeyHash) {
                                a0.p0_2.l(rowKeyHash, composer3, rowKeyHash, setKeyHash3)
                            }
                            lv.h0_2.J(composer3, rowModifier, setModifier)
                            composer3.startReplaceGroup(-1416789927)
                            // The icon placeholder is sized by intDp of the title icon's size and
                            // filled with shimmerColor.
                            if (config2.widgetTitle.icon.isActive) {
                                androidx.leanback.widget.a0_2.f(composer3,
                                    a0.d2_2.i(1.0f,
                                        androidx.compose.foundation.layout.f_2.q(intDp(config2.widgetTitle
                                            .icon.size), modifierCompanion3), shimmerColor(composer3), 0.0f, 4))
                            }
                            composer3.endReplaceGroup()
                            // The title placeholder bar is built from floatDp(25.0f) and
                            // floatDp(5.0f), also in shimmerColor.
                            val titleWidth = androidx.compose.foundation.layout.f_2.u(floatDp(25.0f), modifierCompanion3)
                            androidx.leanback.widget.a0_2.f(composer3,
                                a0.d2_2.i(2.0f, androidx.compose.foundation.layout.f_2.i(floatDp(5.0f), titleWidth),
                                    shimmerColor(composer3), 0.0f, 4))
                            if (!(1.0f > 0.0)) {
                                k0.a_2.a("invalid weight; must be greater than zero")
                            }
                            // A weight of 1 with fill takes the width the row has left over, which
                            // pushes the optional "more" placeholder to the row's end.
                            androidx.leanback.widget.a0_2.f(composer3, LayoutWeightElement(1.0f, true))
                            composer3.startReplaceGroup(-1416765280)
                            // The "more" placeholder appears only when widgetMore has text, inside
                            // its own replace group.
                            if (config2.widgetMore.text.length > 0) {
                                val moreWidth = androidx.compose.foundation.layout.f_2.u(floatDp(10.0f),
                                    modifierCompanion3)
                                androidx.leanback.widget.a0_2.f(composer3,
                                    a0.d2_2.i(2.0f, androidx.compose.foundation.layout.f_2.i(floatDp(5.0f), moreWidth),
                                        shimmerColor(composer3), 0.0f, 4))
                            }
                            composer3.endReplaceGroup()
                            // This closes the row node opened above, and it must stay inside the
                            // isHeaderEnabled branch to match that startReusableNode.
                            composer3.endNode()
                        }
                        composer3.endReplaceGroup()
                        // Header and content are emitted after the placeholder row with changed 0,
                        // so each compares its own arguments.
                        WidgetHeader(data, showHeader, callback, composer3, 0)
                        WidgetContent(data, showHeader, callback, composer3, 0)
                        // This closes the column; the endNode after the container closes the outer
                        // box.
                        composer3.endNode()
                    }
                    return Unit
                }
            }, composer2), composer2, 384, 2)
        composer2.endNode()
    }
    val scope = composer2.endRestartGroup()
    if (scope != null) {
        // The restart lambda gets the caller's original changed, not the computed flags.
        scope.updateScope(WidgetItemRestart(data, showHeader, callback, changed))
    }
}

/**
 * Draws the cached widgets stored under the preference key title, or a shimmer placeholder driven
 * by shimmerType when none can be read.
 */
fun WidgetList(title: String, shimmerType: ActionCallback, showHeader: Boolean, composer: androidx.compose.runtime.k_2, changed: Int) {
    var nonEmpty: Array<Data>
    val composer2 = composer.startRestartGroup(15427470)
    // Unlike WidgetItem, all three arguments are compared on every call, whatever flags the caller
    // passed.
    val i: Int = (if (composer2.changed(title)) 4 else 2) or changed or (if (composer2.changed(shimmerType)) 32 else 16) or (if (composer2.changed(showHeader)) 256 else 128)
    if ((i and 0x93) == 146 && composer2.skipping) {
        composer2.skipToGroupEnd()
    } else {
        floatDp(4.0f)
        // The scroll state is requested before the branch, so the call happens in every
        // composition, including the placeholder case.
        val scrollState = o2.c_2.E(composer2)
        // Cached widget list stored as JSON in preferences; empty or unreadable data falls back to an empty list.
        try {
            // Preferences live in a private file (mode 0) whose name is sp_ followed by the
            // current variant's name.
            val sharedPreferences = App.appContext().getSharedPreferences("sp_" + AppVariant.current().name, 0)
            val type = String::class
            val stored: String
            // type is String::class, so the stored text comes from getString with an empty
            // default.
            if (type == String::class) {
                stored = sharedPreferences.getString(title, "") as String
            } else if (type == Int::class) {
                stored = sharedPreferences.getInt(title, -1) as String
            } else if (type == Boolean::class) {
                stored = sharedPreferences.getBoolean(title, false) as String
            } else if (type == Float::class) {
                stored = sharedPreferences.getFloat(title, -1.0f) as String
            } else if (type == Long::class) {
                stored = sharedPreferences.getLong(title, -1L) as String
            } else {
                throw UnsupportedOperationException("Not yet implemented")
            }
            // Empty text, as for a missing key, gives an empty array, and any exception from
            // reading or from Gson parsing also ends in an empty array below.
            nonEmpty = if (stored.length == 0) {
                emptyArray()
            } else {
                Gson().fromJson(stored, Array<Data>::class.java) as Array<Data>
            }
        } catch (exception: Exception) {
            nonEmpty = emptyArray()
        }
        // An empty array shows the shimmer placeholder in a container instead of the list.
        if (nonEmpty.isEmpty()) {
            composer2.startReplaceGroup(1908250904)
            WidgetContainer(null, 0L, s1.g_2.b(550652701, object : (Any?, Any?) -> Any {
                override fun invoke(composerObj: Any?, changedObj: Any?): Any {
                    val composer3 = composerObj as androidx.compose.runtime.k_2
                    if (((changedObj as Number).toInt() and 3) == 2 && composer3.skipping) {
                        composer3.skipToGroupEnd()
                    } else {
                        ShimmerPlaceholder(shimmerType, composer3, 0)
                    }
                    return Unit
                }
            }, composer2), composer2, 384, 3)
            composer2.endReplaceGroup()
        } else {
            composer2.startReplaceGroup(1908380205)
            val centerHorizontally = w1.c_2.a_2.n
            val modifierCompanion = androidx.compose.ui.Modifier
            // The outer column fills the size and scrolls with scrollState.
            val scrollModifier = o2.c_2.F(androidx.compose.foundation.layout.f_2.e(1.0f, modifierCompanion), scrollState, true)
            val arrangementTop = j0.b_2.c
            val outerPolicy = j0.p_2.a(arrangementTop, centerHorizontally, composer2, 48)
            val outerKeyHash = java.lang.Long.hashCode(composer2.compositeKeyHashCode)
            val outerLocals = composer2.currentCompositionLocalMap
            val outerModifier = androidx.compose.ui.c_2.d(composer2, scrollModifier)
            val nodeFactory = w2.g_2.a_2.b_5
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(nodeFactory)
            } else {
                composer2.useNode()
            }
            val setMeasurePolicy = w2.g_2.a_2.f
            lv.h0_2.J(composer2, outerPolicy, setMeasurePolicy)
            val setLocals = w2.g_2.a_2.e_4
            lv.h0_2.J(composer2, outerLocals, setLocals)
            val setKeyHash = w2.g_2.a_2.g
            if (composer2.inserting || composer2.rememberedValue() != outerKeyHash) {
                a0.d_2.k(outerKeyHash, composer2, outerKeyHash, setKeyHash)
            }
            val setModifier = w2.g_2.a_2.d_4
            lv.h0_2.J(composer2, outerModifier, setModifier)
            val alignStart = w1.c_2.a_2.m
            // The sticky column is start-aligned and holds only items whose widget is a sticky
            // header.
            val stickyPolicy = j0.p_2.a(arrangementTop, alignStart, composer2, 0)
            val stickyKeyHash = java.lang.Long.hashCode(composer2.compositeKeyHashCode)
            val stickyLocals = composer2.currentCompositionLocalMap
            val stickyModifier = androidx.compose.ui.c_2.d(composer2, modifierCompanion)
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(nodeFactory)
            } else {
                composer2.useNode()
            }
            lv.h0_2.J(composer2, stickyPolicy, setMeasurePolicy)
            lv.h0_2.J(composer2, stickyLocals, setLocals)
            if (composer2.inserting || composer2.rememberedValue() != stickyKeyHash) {
                a0.d_2.k(stickyKeyHash, composer2, stickyKeyHash, setKeyHash)
            }
            lv.h0_2.J(composer2, stickyModifier, setModifier)
            composer2.startReplaceGroup(86090590)
            val arrayList = ArrayList<Data>()
            // Items with a null config or a null widget land in neither the sticky list nor the
            // regular list, so they are never drawn.
            for (item in nonEmpty) {
                val config = item.config
                if (config != null) {
                    val widget = config.widget
                    if (widget != null && widget.isStickyHeader) {
                        arrayList.add(item)
                    }
                }
            }
            for (item in arrayList) {
                // This remaps flags for WidgetItem: showHeader bits move from 0x380 to 0x70,
                // shimmerType bits move from 0x70 to 0x380, and data gets none. Example: an
                // unchanged showHeader gives 128, and 128 shr 3 is 16, WidgetItem's unchanged
                // flag. A changed shimmerType gives 32, and 32 shl 3 is 256, the changed flag for
                // callback.
                WidgetItem(item, showHeader, shimmerType, composer2, ((i shr 3) and 0x70) or ((i shl 3) and 0x380))
            }
            composer2.endReplaceGroup()
            composer2.endNode()
            // The regular column holds the remaining items in their stored order, below the sticky
            // column.
            val regularPolicy = j0.p_2.a(j0.b_2.c, alignStart, composer2, 0)
            val regularKeyHash = java.lang.Long.hashCode(composer2.compositeKeyHashCode)
            val regularLocals = composer2.currentCompositionLocalMap
            val regularModifier = androidx.compose.ui.c_2.d(composer2, modifierCompanion)
            val regularNodeFactory = w2.g_2.a_2.b_5
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(regularNodeFactory)
            } else {
                composer2.useNode()
            }
            lv.h0_2.J(composer2, regularPolicy, w2.g_2.a_2.f)
            lv.h0_2.J(composer2, regularLocals, w2.g_2.a_2.e_4)
            val regularSetKeyHash = w2.g_2.a_2.g
            if (composer2.inserting || composer2.rememberedValue() != regularKeyHash) {
                a0.d_2.k(regularKeyHash, composer2, regularKeyHash, regularSetKeyHash)
            }
            lv.h0_2.J(composer2, regularModifier, w2.g_2.a_2.d_4)
            composer2.startReplaceGroup(86098942)
            val arrayList2 = ArrayList<Data>()
            for (item in nonEmpty) {
                val config = item.config
                if (config != null) {
                    val widget = config.widget
                    if (widget != null && !widget.isStickyHeader) {
                        arrayList2.add(item)
                    }
                }
            }
            for (item in arrayList2) {
                WidgetItem(item, showHeader, shimmerType, composer2, ((i shr 3) and 0x70) or ((i shl 3) and 0x380))
            }
            composer2.endReplaceGroup()
            composer2.endNode()
            // A trailing element sized by Spacing.bottom stays inside the outer column, before its
            // endNode.
            androidx.leanback.widget.a0_2.f(composer2, androidx.compose.foundation.layout.f_2.i(Spacing.bottom, modifierCompanion))
            composer2.endNode()
            // This box is emitted after the outer column closes, so it is that column's sibling
            // rather than its child.
            val fillSize = androidx.compose.foundation.layout.f_2.e(1.0f, modifierCompanion)
            composer2.startReplaceGroup(1447068305)
            var rememberedValue: Any? = composer2.rememberedValue()
            if (rememberedValue === androidx.compose.runtime.Composer.Empty) {
                // The lambda is remembered once while the slot is empty, so the same
                // ActionLambda(2) instance is passed on every recomposition.
                rememberedValue = ActionLambda(2)
                composer2.updateRememberedValue(rememberedValue)
            }
            val onReached = rememberedValue as () -> Unit
            composer2.endReplaceGroup()
            j0.g_2.a(androidx.lifecycle.v0_2.z(fillSize, onReached), composer2, 0)
            // This closes the replace group opened for the non-empty branch.
            composer2.endReplaceGroup()
        }
    }
    val scope = composer2.endRestartGroup()
    if (scope != null) {
        scope.updateScope(WidgetListRestart(title, shimmerType, showHeader, changed))
    }
}
