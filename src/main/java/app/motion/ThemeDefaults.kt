/*
 * Builds the default springs and the enter and exit transitions used for motion. Shared springs
 * and the pivot converter are created once, when the object is first loaded. Each factory wraps a
 * single fade, size change or slide in TransitionData, choosing between a caller's spec and a
 * default spring from the low bits of a mask. Slide and size springs are built with a second
 * argument that packs 1 and 1 into one long.
 */
package app.motion

import alignment.Aligns
import motioncore.FiniteAnimationSpec
import motioncore.SpringSpec
import motioncore.Springs
import motioncore.TweenSpec
import motioncore.VectorConverter
import offsets.SlideOffsetLambda
import units.PixelOffset
import units.PixelSize

object ThemeDefaults {

    /**
     * Pairs the two converters so pivot origins can be animated as vectors and packed back.
     */
    @JvmField
    val pivotConverter: VectorConverter<Any?, Any?> =
        VectorConverter(PackedToPairConverter.DEFAULT, PairToPackedConverter.DEFAULT)

    /**
     * Built with 5 and no second value, unlike the offset and size springs, which use 1.
     */
    @JvmField
    val floatSpring: SpringSpec<Float> = Springs.spring(5, null)

    @JvmField
    val offsetSpring: SpringSpec<PixelOffset>

    @JvmField
    val sizeSpring: SpringSpec<PixelSize>

    init {
        // x = 1 and y = 1 packed into the high and low 32 bits of one long
        val one = 1L
        // Infix calls run left to right, so this is (1 and 0xffffffffL) or (1 shl 32), which
        // equals 0x0000000100000001, or 4294967297.
        val packed = one and 0xffffffffL or (one shl 32)
        offsetSpring = Springs.spring(1, PixelOffset(packed))
        sizeSpring = Springs.spring(1, PixelSize(packed))
    }

    /**
     * Returns an enter transition made only of a size change, starting from HeightToSize over
     * ZeroHeight.DEFAULT and driven by a spring built like sizeSpring.
     */
    @JvmStatic
    fun createStyleState(): EnterTransition {
        val one = 1L
        val spec = Springs.spring(1, PixelSize(one and 0xffffffffL or (one shl 32)))
        val vertical = Aligns.Presets.bottom
        // Since vertical is fixed to bottom, the result is topCenter only if bottom equals top,
        // and otherwise bottomCenter.
        val alignment = when {
            vertical.equals(Aligns.Presets.top) -> Aligns.Presets.topCenter
            vertical.equals(vertical) -> Aligns.Presets.bottomCenter
            else -> Aligns.Presets.center
        }
        return EnterTransition(
            TransitionData(
                changeSize = ChangeSize(alignment, HeightToSize(ZeroHeight.DEFAULT, 0), spec)
            )
        )
    }

    // Bit 1 of mask selects the default spring, bit 2 the default alpha
    @JvmStatic
    fun createSpacedStyle(tweenSpec: TweenSpec<Float>?, mask: Int): EnterTransition {
        val spec: FiniteAnimationSpec<Float>? = when (mask and 1) { 0 -> tweenSpec; else -> Springs.spring(5, null) }
        // Tracing both bits: mask 0 gives the caller's tween and 0.6f, and mask 3 gives the
        // default spring and 0f.
        val f = when (mask and 2) { 0 -> 0.6f; else -> 0f }
        return EnterTransition(
            TransitionData(
                fade = Fade(f, spec)
            )
        )
    }

    /**
     * Fades out to zero alpha; bit 1 of mask swaps the caller's tween for the default spring, as
     * in createSpacedStyle.
     */
    @JvmStatic
    fun createBoxState(tweenSpec: TweenSpec<Float>?, mask: Int): ExitTransition {
        val spec: FiniteAnimationSpec<Float>? = when (mask and 1) { 0 -> tweenSpec; else -> Springs.spring(5, null) }
        return ExitTransition(
            TransitionData(
                fade = Fade(0f, spec)
            )
        )
    }

    /**
     * Exit counterpart of createStyleState: same spring and alignment, with the size change built
     * on HeightToTargetSize.
     */
    @JvmStatic
    fun createDefaultBoxState(): ExitTransition {

        val one = 1L
        val spec = Springs.spring(1, PixelSize(one and 0xffffffffL or (one shl 32)))
        val vertical = Aligns.Presets.bottom
        val alignment = when {
            vertical.equals(Aligns.Presets.top) -> Aligns.Presets.topCenter
            vertical.equals(vertical) -> Aligns.Presets.bottomCenter
            else -> Aligns.Presets.center
        }
        return ExitTransition(
            TransitionData(
                changeSize = ChangeSize(alignment, HeightToTargetSize(ZeroTargetHeight.DEFAULT, 0), spec)
            )
        )
    }

    /**
     * Slides using the vertical offset from the given function, wrapped in OffsetFromY; a null
     * function is passed along as it is.
     */
    @JvmStatic
    fun createOffsetState(
        spec: FiniteAnimationSpec<PixelOffset>,
        offset: ((Int) -> Int)?
    ): EnterTransition =
        EnterTransition(
            TransitionData(
                slide = Slide(spec, OffsetFromY(offset, 0))
            )
        )

    @JvmStatic
    fun createSizeState(
        offsetLambda: SlideOffsetLambda?,
        mask: Int
    ): EnterTransition {
        val one = 1L
        val spec = Springs.spring(1, PixelOffset(one and 0xffffffffL or (one shl 32)))
        // Only bit 2 is read: set picks DefaultOffsetY.DEFAULT, clear keeps offsetLambda, so mask
        // 2 overrides the caller's lambda.
        val offset: ((Int) -> Int)? = when (mask and 2) { 0 -> offsetLambda; else -> DefaultOffsetY.DEFAULT }
        return createOffsetState(spec, offset)
    }

    @JvmStatic
    fun createClipState(
        mask: Int,
        offset: ((Int) -> Int)?
    ): ExitTransition {
        val one = 1L
        val spec = Springs.spring(1, PixelOffset(one and 0xffffffffL or (one shl 32)))
        // Same bit-2 rule as createSizeState, choosing DefaultExitOffsetY.DEFAULT over the given
        // function.
        val chosen: ((Int) -> Int)? = when (mask and 2) { 0 -> offset; else -> DefaultExitOffsetY.DEFAULT }
        return ExitTransition(
            TransitionData(
                slide = Slide(spec, ExitOffsetFromY(chosen, 0))
            )
        )
    }
}
