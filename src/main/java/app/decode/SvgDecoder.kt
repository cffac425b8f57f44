/*
 * Sniffs a source for SVG and decodes it into a sized image. Factory.a skips sniffing when
 * result.b equals the SVG media type string; otherwise it requires a byte prefix and a tag within
 * the first 1024 bytes, and returns null on no match. The decoder's a() then parses the document,
 * picks a density and measures the output size.
 */
package app.decode

import kotlinx.coroutines.runInterruptible
import okio.BufferedSource

class SvgDecoder(
    val decode: p9.n_2,
    val options: x9.l_2,
    val scaleToDensity: Boolean,
) : p9.g_2 {

    class Factory(val scaleToDensity: Boolean = true) :
        p9.g_2.a_2 {
        override fun a(result: s9.m_2, options: x9.l_2): p9.g_2? {
            val source = result.a
            if (result.b != "image/svg+xml") {
                val bufferedSource: BufferedSource = source.h()
                // A source that does not start with the prefix bytes is rejected before any tag
                // search.
                if (!bufferedSource.rangeEquals(0L, p9.q_2.b)) {
                    return null
                }
                // Look for the SVG tag within the first 1024 bytes.
                val tag = p9.q_2.a
                val tagBytes = tag.b
                if (tagBytes.size <= 0) {
                    throw IllegalArgumentException("bytes is empty")
                }
                val firstByte = tagBytes[0]
                // A match must start before toIndex so the whole tag lies within the first 1024
                // bytes; a 4-byte tag gives toIndex 1020.
                val toIndex = 1024L - tagBytes.size
                var fromIndex = 0L
                var index: Long
                while (true) {
                    if (fromIndex >= toIndex) {
                        index = -1L
                        break
                    }
                    // Scan only for the tag's first byte, then confirm the rest; on a miss, resume
                    // one byte past that candidate.
                    index = bufferedSource.indexOf(firstByte, fromIndex, toIndex)
                    if (index == -1L || bufferedSource.rangeEquals(index, tag)) {
                        break
                    }
                    fromIndex = index + 1L
                }
                if (index == -1L) {
                    return null
                }
            }
            return SvgDecoder(source, options, scaleToDensity)
        }

        override fun equals(other: Any?) = other is Factory && scaleToDensity == other.scaleToDensity
        override fun hashCode() = scaleToDensity.hashCode()
    }

    override suspend fun a(): p9.e_2 {
        // runInterruptible lets coroutine cancellation interrupt the blocking parse and
        // measurement.
        return runInterruptible {
            val svg = SvgDocument(decode)

            // Without scaling, a density of 1 leaves sizes in raw units.
            val density = when {
                scaleToDensity -> CaptionMeasureContext(options.context)
                else -> Density(1f)
            }

            val dstSize = SvgFeatureType.measureAndCalculateDstSize(
                result = decode,
                density = density,
                intrinsicSize = svg.intrinsicSize,
                aspectRatio = svg.getAspectRatio(),
                widthPx = options.sWidth,
                heightPx = options.transition,
                scale = options.precision,
            )

            AsyncImage(
                image = ResponseBody2(dstSize.width, dstSize.height, ComposableLambda),
                page = 0,
            )
        }
    }
}
