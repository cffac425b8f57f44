/*
 * Runs one of several unrelated actions on target, chosen by kind, and returns its result or Unit.
 * Kinds 2, 3, 5 and 7 only cast or read. Kind 8 decodes an image in stages: a bounds-only pass, an
 * optional EXIF read, choice of bitmap config, sample size and density scaling, a full decode,
 * then an orientation correction. Kind 9 logs an analytics event and dispatches an action. Any
 * kind above 9 drains observer invalidation sets under a lock, looping while observer.c() reports
 * true.
 */
package app.compat

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.inputmethod.BaseInputConnection
import androidx.compose.runtime.u3_2
import app.menu.MenuViewModel
import app.player.PlayerController
import com.jwplayer.pub.api.PlayerState
import com.brivotor.core.FooterMenuAction
import com.brivotor.core.ui.navigation.NavigationItem
import com.brivotor.core.util.trackAnalyticsEvent as logEvent
import ww.`c0_2$a`
import kotlin.math.max
import kotlin.math.min

/** No-argument lambda shared by several call sites; [kind] selects the action run on [target]. */
internal class TaskLambda(private val target: Any?, private val kind: Int) : () -> Any? {
    override operator fun invoke(): Any? {
        return when (kind) {
            // Wraps the view held in a, with false as the fullEditor flag.
            0 -> BaseInputConnection((target as a1.b1_2).a, false)
            1 -> {
                val state = target as b0.e1_2
                val stateHolder = state.g
                // The holder's value must be a Number, or the cast throws; with no holder, h is
                // reset to 0.
                state.h = if (stateHolder != null) (stateHolder.l.value as Number).toLong() else 0L
                Unit
            }
            2 -> (target as b1.g_2).e.a
            3 -> target as List<*>
            // The state must hold a String; a null or other value throws on the cast.
            4 -> ((target as MenuViewModel).textState as u3_2<*>).value as String
            5 -> (target as l0.h0_2).i()
            6 -> {
                val controller = target as PlayerController
                @Suppress("UNCHECKED_CAST")
                val toggle = controller.toggleState as u3_2<Boolean>
                toggle.value = !toggle.value
                // Calls setPlaying(false) while the state is PLAYING and setPlaying(true) in any
                // other state, so each call toggles playback.
                controller.setPlaying((controller.playerState as u3_2<*>).value != PlayerState.PLAYING)
                Unit
            }
            7 -> target as c2.c_2
            8 -> {
                val options = BitmapFactory.Options()
                val decoder = target as p9.b_2
                val imageSource = decoder.a
                val source = imageSource.h()
                // Errors raised while reading go to this wrapper's h, which is checked and
                // rethrown after the bounds pass, the EXIF read and the full decode.
                val exceptionCatchingSource = p9.b_2.a_2(source)
                val bufferedSource = ww.w_2.b(exceptionCatchingSource)
                // First pass only reads the image bounds.
                options.inJustDecodeBounds = true
                // The bounds pass and the EXIF read both go through peek(); only the final decode
                // uses bufferedSource itself and closes it.
                BitmapFactory.decodeStream(`c0_2$a`(bufferedSource.peek()), null, options)
                exceptionCatchingSource.h?.let { throw it }
                options.inJustDecodeBounds = false
                val mimeType = options.outMimeType
                // RESPECT_PERFORMANCE reads EXIF only for mime types listed in p9.l_2.a, IGNORE
                // never reads it, RESPECT_ALL always does, and any other name throws.
                val shouldReadExif = when (decoder.d.name) {
                    "RESPECT_PERFORMANCE" -> mimeType != null && p9.l_2.a.contains(mimeType)
                    "IGNORE" -> false
                    "RESPECT_ALL" -> true
                    else -> throw NoWhenBranchMatchedException()
                }
                val exifData = if (shouldReadExif) {
                    val exif = s5.a_2(p9.i_2(`c0_2$a`(bufferedSource.peek())))
                    val orientation = exif.c()
                    // Orientations 2, 4, 5 and 7 mirror the image. For example, orientation 7
                    // gives a flip plus 90 degrees, and orientation 3 gives 180 with no flip.
                    val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    val rotationDegrees = when (exif.c()) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    p9.h_2(flipped, rotationDegrees)
                } else {
                    // With EXIF skipped, the constant h_2.c stands for no flip and no rotation.
                    p9.h_2.c
                }
                exceptionCatchingSource.h?.let { throw it }
                options.inMutable = false
                val sdkInt = Build.VERSION.SDK_INT
                val requestOptions = decoder.b
                // A color space is applied only on API 26 and above, and only when one is given.
                if (sdkInt >= 26) {
                    val colorSpace = requestOptions.c
                    if (colorSpace != null) {
                        androidx.appcompat.app.l_2.n(options, colorSpace)
                    }
                }
                options.inPremultiplied = requestOptions.h
                val rotation = exifData.b
                var config = requestOptions.b
                val isFlipped = exifData.a
                // A flip or rotation forces ARGB_8888 when no config was given or when ba.a_2.b
                // accepts the requested one.
                if ((isFlipped || rotation > 0) && (config == null || ba.a_2.b(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                // Flag g lowers ARGB_8888 to RGB_565 only for JPEG sources.
                if (requestOptions.g && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // A source that the bounds pass reported as RGBA_F16 stays F16 on API 26 and above
                // unless HARDWARE was requested.
                options.inPreferredConfig = if (sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 &&
                    config != Bitmap.Config.HARDWARE
                ) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }
                val metadata = imageSource.d()
                val isResourceMetadata = metadata is p9.o_2
                val context = requestOptions.a
                val size = requestOptions.d
                // Resources requested at original size are scaled only by density, from the
                // resource's density to the screen's, with no sampling.
                if (isResourceMetadata && size == y9.g_2.c) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = (metadata as p9.o_2).density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    if (outWidth > 0) {
                        val outHeight = options.outHeight
                        if (outHeight > 0) {
                            // For 90 and 270 rotations, width and height are swapped so that the
                            // target is compared with the upright image.
                            val srcWidth = if (rotation != 90 && rotation != 270) outWidth else outHeight
                            val srcHeight = if (rotation != 90 && rotation != 270) outHeight else outWidth
                            val originalSize = y9.g_2.c
                            val isOriginalSize = size == originalSize
                            val scale = requestOptions.e
                            val dstWidth = if (isOriginalSize) srcWidth else ba.i_2.e(size.a, scale)
                            val dstHeight = if (size == originalSize) srcHeight else ba.i_2.e(size.b, scale)
                            // Example: a 4000x3000 source with a 1000x1000 target gives ratios 4
                            // and 3, so width and height give 4 and 2. Mapping 1 takes the smaller
                            // (2) and mapping 2 the larger (4). A target larger than the source
                            // gives 0, which is raised to 1.
                            val widthSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
                            val heightSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
                            val scaleMapping = p9.f_2.a_2.`$SwitchMap$y9$f_2`
                            var sampleSize = when (scaleMapping[scale.ordinal]) {
                                1 -> min(widthSampleSize, heightSampleSize)
                                2 -> max(widthSampleSize, heightSampleSize)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            if (sampleSize < 1) {
                                sampleSize = 1
                            }
                            options.inSampleSize = sampleSize
                            val sample = sampleSize.toDouble()
                            // With a sample size of 2 in the example, the scales are 1000/2000 =
                            // 0.5 and 1000/1500 ≈ 0.667. Mapping 1 keeps the larger, 0.667. With a
                            // sample size of 4, the scales are 1.0 and ≈1.333, and mapping 2 keeps
                            // 1.0.
                            val widthScale = dstWidth / (srcWidth / sample)
                            val heightScale = dstHeight / (srcHeight / sample)
                            var scaleFactor = when (scaleMapping[scale.ordinal]) {
                                1 -> max(widthScale, heightScale)
                                2 -> min(widthScale, heightScale)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // Flag f stops any upscaling by clamping the factor to 1.0.
                            if (requestOptions.f && scaleFactor > 1.0) {
                                scaleFactor = 1.0
                            }
                            val isUnscaled = scaleFactor == 1.0
                            options.inScaled = !isUnscaled
                            if (!isUnscaled) {
                                // The scale is expressed as the ratio inTargetDensity/inDensity,
                                // with one side set to Int.MAX_VALUE for precision. Example: 0.667
                                // sets the target to about 1.43 billion over a density of
                                // Int.MAX_VALUE.
                                if (scaleFactor > 1.0) {
                                    options.inDensity = bv.a_2.a(Int.MAX_VALUE / scaleFactor)
                                    options.inTargetDensity = Int.MAX_VALUE
                                } else {
                                    options.inDensity = Int.MAX_VALUE
                                    options.inTargetDensity = bv.a_2.a(Int.MAX_VALUE * scaleFactor)
                                }
                            }
                        } else {
                            // Unknown or non-positive bounds turn off both sampling and scaling.
                            options.inSampleSize = 1
                            options.inScaled = false
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }
                // use closes bufferedSource after the full decode, including when the decode
                // throws.
                var bitmap: Bitmap? = bufferedSource.use { BitmapFactory.decodeStream(`c0_2$a`(it), null, options) }
                exceptionCatchingSource.h?.let { throw it }
                if (bitmap == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                // The bitmap's density is set to the screen's dpi, whatever density was used for
                // decoding.
                bitmap.density = context.resources.displayMetrics.densityDpi
                // Apply the EXIF flip and rotation to the decoded bitmap.
                if (isFlipped || rotation > 0) {
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (isFlipped) {
                        // The flip is applied before the rotation, both around the centre, so the
                        // mirror happens in source orientation.
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), centerX, centerY)
                    }
                    val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    // Mapping the bounds shows where the transformed image lands. Shifting its
                    // top-left corner back to the origin keeps it on the new canvas.
                    matrix.mapRect(bounds)
                    val left = bounds.left
                    if (left != 0.0f || bounds.top != 0.0f) {
                        matrix.postTranslate(-left, -bounds.top)
                    }
                    // For 90 and 270 rotations the canvas size is swapped; a bitmap with no config
                    // falls back to ARGB_8888.
                    val outputBitmap = if (rotation != 90 && rotation != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(outputBitmap).drawBitmap(bitmap, matrix, p9.k_2.a)
                    // The source bitmap is recycled once it is drawn, so only the corrected copy
                    // is returned.
                    bitmap.recycle()
                    bitmap = outputBitmap
                }
                val drawable = BitmapDrawable(context.resources, bitmap)
                // The drawable is marked as sampled when subsampling or density scaling was
                // applied in any branch.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                p9.e_2(drawable, isSampled)
            }
            9 -> {
                val categoryName = NavigationItem.FooterCategory.title
                // The event is logged before the footer action is dispatched through lv.f_2.b.
                logEvent("footer_menu", mapOf(Pair("footer_category_name", categoryName)))
                lv.f_2.b(target as lv.d0_2, null, null, FooterMenuAction(2, null), 3)
                Unit
            }
            else -> {
                val observer = target as u1.n_2
                do {
                    // Flag c is checked and set under the lock on g, so an overlapping call skips
                    // the drain instead of running a second one. The finally block clears c even
                    // if a callback throws.
                    synchronized(observer.g) {
                        if (!observer.c) {
                            observer.c = true
                            try {
                                val scopeMaps = observer.f
                                val content = scopeMaps.b
                                val count = scopeMaps.d
                                // Only the first d entries of the backing array are live; each one
                                // is a map with an invalidated set and a callback.
                                for (index in 0 until count) {
                                    val scopeMap = content[index] as u1.n_2.a_2
                                    val invalidated = scopeMap.g
                                    val elements = invalidated.b
                                    val metadata = invalidated.a
                                    // Control words are walked up to metadata.size - 2; a negative
                                    // value means there is nothing to walk.
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var groupIndex = 0
                                        // Walk the set's control bytes and notify every occupied slot.
                                        while (true) {
                                            var slot = metadata[groupIndex]
                                            // Words that fail this mask test are skipped without
                                            // checking their bytes one by one.
                                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                // Every word before the last one yields 8 slots. For
                                                // the last word, groupIndex - lastIndex is 0, its
                                                // inverse shifted right by 31 is 1, and so it yields
                                                // 7.
                                                val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                                for (slotIndex in 0 until slotCount) {
                                                    // A low byte below 128 marks an occupied slot. That
                                                    // slot's element sits at groupIndex * 8 + slotIndex.
                                                    if ((slot and 0xffL) < 128L) {
                                                        val element = elements[(groupIndex shl 3) + slotIndex]
                                                        scopeMap.a.invoke(element)
                                                    }
                                                    slot = slot shr 8
                                                }
                                                // Only the last word yields fewer than 8 slots, so
                                                // this break ends the walk after it.
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            if (groupIndex == lastIndex) {
                                                break
                                            }
                                            groupIndex++
                                        }
                                    }
                                    // Each set is passed to e() once all its elements have been
                                    // handed to the callback.
                                    invalidated.e()
                                }
                            } finally {
                                observer.c = false
                            }
                        }
                    }
                } while (observer.c())
                Unit
            }
        }
    }
}
