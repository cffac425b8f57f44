/*
 * Builds a scaffold whose optional side drawer slides in from the start edge over the main
 * content. PlayerPanel wires the slots to an AppScaffoldState; by default its AnchoredState
 * survives saving by storing only its current SheetValue. With drawer content, PlayerSurface
 * stacks the main content, a tappable scrim drawn by SeekBar and the drawer Surface. All three are
 * driven by one float offset read from the AnchoredState, anchored on each composition at minus
 * the width for Closed and 0 for Open. PlayerLayout subcomposes and places the top, body, overlay,
 * bottom and floating-button slots inside the available space.
 */
package app.menu2

import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DrawerDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Readers with no provider above them get null; being static, a change to a provided value
 * recomposes the whole subtree.
 */
val LocalPlacement = staticCompositionLocalOf<Any?> { null }

/**
 * End padding of the drawer Surface, so an open drawer leaves a strip of this width where the
 * scrim stays uncovered.
 */
val buttonSize = 56.dp
/**
 * Gap that keeps an undocked floating button away from the end edge and from the bottom content.
 */
val smallPadding = 16.dp

val maxWidth = 400.dp

/**
 * Shared 256 ms tween that closeSheet passes to animateTo.
 */
val animationSpec = TweenSpec<Float>(durationMillis = 256)

@Composable
public fun SeekBar(
    enabled: Boolean,
    onSeek: () -> Unit,
    progress: () -> Float,
    position: Color,
) {
    // Only an enabled scrim takes taps; a disabled one still draws, but with a bare Modifier it
    // takes no input.
    val modifier =
        if (enabled) {
            // Keyed on onSeek, so the tap detector restarts whenever a new callback instance
            // arrives.
            Modifier
                .pointerInput(onSeek) { detectTapGestures { onSeek() } }
                .semantics(mergeDescendants = true) {
                    // Gives accessibility services the same action as a tap; returning true
                    // reports the action as handled.
                    onClick {
                        onSeek()
                        true
                    }
                }
        } else {
            Modifier
        }

    // progress is read inside the draw lambda, so a new offset only redraws the rectangle and does
    // not recompose.
    Canvas(Modifier
            .fillMaxSize()
            .then(modifier)) { drawRect(position, alpha = progress()) }
}

@Composable
public fun PlayerSurface(
    content: @Composable ColumnScope.() -> Unit,
    modifier: Modifier,
    controller: AnchoredState,
    enabled: Boolean,
    shape: Shape,
    alpha: Dp,
    position: Color,
    duration: Color,
    buffered: Color,
    onClick: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    BoxWithConstraints(modifier.fillMaxSize()) {
        // Closed rests one screen width to the left, Open at 0; the drawer and the scrim follow the
        // offset between them.
        val closedOffset = -constraints.maxWidth.toFloat()
        val animatable = controller.animatable
        SideEffect {
            // Reassigned after every composition, so the Closed anchor follows changes in the
            // available width.
            animatable.anchorsState.value = mapOf(closedOffset to SheetValue.Closed, 0f to SheetValue.Open)
            // An animation (valueOrNull set) moves the offset itself; otherwise it rests on its value's anchor.
            if (animatable.valueOrNull.value == null) {
                animatable.offsetState.floatValue = if (animatable.currentValueState.value == SheetValue.Open) 0f else closedOffset
            }
        }
        // A NaN offset is treated as the closed position.
        val offset = { animatable.offsetState.floatValue.takeUnless { it.isNaN() } ?: closedOffset }
        // Composed first, so the main content lies beneath the scrim and the drawer.
        onClick()
        // Taps reach the scrim only while the state is Open, and each one launches
        // ModalDrawerCoroutine(controller).run() in the remembered scope. progress maps the offset
        // to scrim alpha: with a 1080 px width, -1080 gives 0, -540 gives 0.5 and 0 gives 1.
        SeekBar(
            enabled = enabled && controller.currentValue() == SheetValue.Open,
            onSeek = { scope.launch { ModalDrawerCoroutine(controller).run() } },
            progress = { 1f - offset() / closedOffset },
            position = buffered,
        )
        // The offset is rounded to whole pixels and moves the drawer only horizontally; the end
        // padding keeps the drawer buttonSize short of the full width.
        Surface(
            modifier = Modifier.offset { IntOffset(offset().roundToInt(), 0) }.padding(end = buttonSize),
            shape = shape, color = position, contentColor = duration, shadowElevation = alpha
        ) {
            Column(Modifier.fillMaxSize(), content = content)
        }
    }
}

@Composable
fun PlayerPanel(
    modifier: Modifier,
    state: AppScaffoldState = run {
        // Remembered so the initial state and the Saver's restore lambda share one callback, which
        // accepts every target value.
        val confirmStateChange = remember { { _: SheetValue -> true } }
        // Only the current SheetValue is saved; restore builds a fresh AnchoredState at that
        // value, and the first composition starts Closed.
        val drawerState = rememberSaveable(
            saver = Saver<AnchoredState, SheetValue>(
                save = { it.currentValue() },
                restore = { AnchoredState(it, confirmStateChange) },
            )
        ) { AnchoredState(SheetValue.Closed, confirmStateChange) }
        val snackbarHostState = remember { SnackbarHostState() }
        // Bundles the drawer state with the snackbar host that the overlay slot receives.
        remember { AppScaffoldState(drawerState, snackbarHostState) }
    },
    top: @Composable () -> Unit = {},
    bottom: @Composable () -> Unit = {},
    overlay: @Composable (SnackbarHostState) -> Unit = { SnackbarHost(it) },
    middle: @Composable () -> Unit = {},
    fabPosition: Int = 2,
    flag: Boolean = false,
    drawerContent: (@Composable ColumnScope.() -> Unit)? = null,
    gesturesEnabled: Boolean = true,
    drawerShape: Shape = MaterialTheme.shapes.large,
    drawerElevation: Dp = DrawerDefaults.ModalDrawerElevation,
    drawerBackgroundColor: Color = MaterialTheme.colorScheme.surface,
    drawerContentColor: Color = MaterialTheme.colorScheme.onSurface,
    scrimColor: Color = DrawerDefaults.scrimColor,
    backgroundColor: Color,
    contentColor: Color = MaterialTheme.colorScheme.onBackground,
    content: @Composable (PaddingValues) -> Unit
) {
    // One body Surface serves both branches below; only the modifier passed to it differs.
    val child = @Composable { childModifier: Modifier ->
        Surface(modifier = childModifier, color = backgroundColor, contentColor = contentColor) {
            PlayerLayout(
                fabDocked = flag,
                fabPosition = fabPosition,
                topContent = top,
                contentBody = content,
                overlayContent = { overlay(state.snackbarHostState) },
                fabContent = middle,
                bottomContent = bottom
            )
        }
    }

    // Without drawer content, no drawer or scrim is composed and modifier goes straight to the
    // body. With drawer content, modifier sizes the drawer container and the body gets a plain
    // Modifier.
    if (drawerContent != null) {
        PlayerSurface(
            content = drawerContent,
            modifier = modifier,
            controller = state.drawerState,
            enabled = gesturesEnabled,
            shape = drawerShape,
            alpha = drawerElevation,
            position = drawerBackgroundColor,
            duration = drawerContentColor,
            buffered = scrimColor,
        ) {
            child(Modifier)
        }
    } else {
        child(modifier)
    }
}

@Composable
fun PlayerLayout(
    fabDocked: Boolean,
    fabPosition: Int,
    topContent: @Composable () -> Unit,
    contentBody: @Composable (PaddingValues) -> Unit,
    overlayContent: @Composable () -> Unit,
    fabContent: @Composable () -> Unit,
    bottomContent: @Composable () -> Unit
) {
    // The layout takes the full incoming maximum size, and every slot is measured with its
    // minimums dropped, so children may be smaller than the layout.
    SubcomposeLayout { constraints ->
        val layoutWidth = constraints.maxWidth
        val layoutHeight = constraints.maxHeight
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)

        layout(layoutWidth, layoutHeight) {
            // Slots are subcomposed and measured inside the placement block; an empty slot yields
            // no placeables, so maxOfOrNull falls back to 0.
            val topPlaceables = subcompose("top", topContent).map { it.measure(looseConstraints) }
            val topHeight = topPlaceables.maxOfOrNull { it.height } ?: 0

            val overlayPlaceables = subcompose("overlay", overlayContent).map { it.measure(looseConstraints) }
            val overlayHeight = overlayPlaceables.maxOfOrNull { it.height } ?: 0

            val fabPlaceables = subcompose("fab", fabContent).map { it.measure(looseConstraints) }
            val fabWidth = fabPlaceables.maxOfOrNull { it.width } ?: 0
            // Worked example with a 1080 x 2000 px layout, a 168 px button, 200 px bottom content
            // and smallPadding at 42 px: end placement gives x = 870 and centred gives x = 456;
            // docked gives y = 1716 and undocked gives y = 1590.
            val fabHeight = fabPlaceables.maxOfOrNull { it.height } ?: 0

            val bottomPlaceables = subcompose("bottom", bottomContent).map { it.measure(looseConstraints) }
            val bottomHeight = bottomPlaceables.maxOfOrNull { it.height } ?: 0

            // Position 2 puts the button at the end, anything else centers it
            val fabX =
                if (fabPosition == 2) layoutWidth - fabWidth - smallPadding.roundToPx()
                else (layoutWidth - fabWidth) / 2
            // A docked button overlaps the bottom content by half its height
            val fabY =
                if (fabDocked) layoutHeight - bottomHeight - fabHeight / 2
                else layoutHeight - bottomHeight - fabHeight - smallPadding.roundToPx()

            // The body is subcomposed last so it can receive the measured bottom height as bottom
            // padding. Its height is capped at the space below the top content and is never less
            // than 0.
            val bodyPlaceables = subcompose("body") {
                contentBody(PaddingValues(bottom = bottomHeight.toDp()))
            }.map { it.measure(looseConstraints.copy(maxHeight = (layoutHeight - topHeight).coerceAtLeast(0))) }

            // Placement order sets the stacking: the body is lowest, then the top content, the
            // overlay just above the bottom content, the bottom content, and the floating button
            // on top.
            bodyPlaceables.forEach { it.place(0, topHeight) }
            topPlaceables.forEach { it.place(0, 0) }
            overlayPlaceables.forEach { it.place(0, layoutHeight - overlayHeight - bottomHeight) }
            bottomPlaceables.forEach { it.place(0, layoutHeight - bottomHeight) }
            fabPlaceables.forEach { it.place(fabX, fabY) }
        }
    }
}
