/*
 * Holds a font-size range as packed Long bounds plus a step that is always DEFAULT_STEP. The
 * top-level factory packs TextUnit bounds, and construction rejects a bad range.
 */
package app.menu2

import androidx.compose.ui.unit.TextUnit

/** Kotlin callers give the bounds as TextUnits; they are kept packed, as the compiled callers pass them. */
fun FontSizeRange(minSp: TextUnit, maxSp: TextUnit): FontSizeRange =
    FontSizeRange(FontSizeRange.packed(minSp), FontSizeRange.packed(maxSp))

class FontSizeRange(val min: Long, val max: Long) {

    val step: Long = DEFAULT_STEP

    init {
        a1.e1_2.o(this.min, this.max)
        // Bounds are compared through t3.p_2.c, so equal bounds are rejected too.
        if (t3.p_2.c(this.min).compareTo(t3.p_2.c(this.max)) >= 0) {
            throw IllegalArgumentException(("min should be less than max, " + this).toString())
        }
        // The negated test also rejects a NaN step, because NaN > 0 is false.
        if (!(t3.p_2.c(this.step) > 0.0f)) {
            throw IllegalArgumentException(("step should be greater than 0, " + this).toString())
        }
    }

    override fun toString(): String =
        "FontSizeRange(min=" + t3.p_2.d(this.min) + ", max=" + t3.p_2.d(this.max) + ", step=" + t3.p_2.d(this.step) + ")"

    override fun hashCode(): Int =
        ((this.min.hashCode() * 31 + this.max.hashCode()) * 31) + this.step.hashCode()

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is FontSizeRange) {
            return false
        }
        val o: FontSizeRange = obj
        if (!t3.p_2.a(this.min, o.min)) {
            return false
        }
        if (!t3.p_2.a(this.max, o.max)) {
            return false
        }
        return t3.p_2.a(this.step, o.step)
    }

    companion object {
        val DEFAULT_STEP: Long = a1.e1_2.s(1)

        /**
         * The low 32 bits hold the float's raw bits, masked because toLong sign-extends negative
         * values over the flag bits. Bit 33 marks em; anything else, unspecified included, gets
         * bit 32. For example, 14.sp packs to 0x41600000 or 0x100000000, which is 0x141600000.
         */
        internal fun packed(unit: TextUnit): Long =
            (unit.value.toRawBits().toLong() and 0xFFFFFFFFL) or (if (unit.isEm) 0x200000000L else 0x100000000L)
    }
}
