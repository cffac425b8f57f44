// Stands for coil's decode utilities: a is the filtering paint transformed bitmaps are drawn with.
package p9

import android.graphics.Paint

object k_2 {
    @JvmField val a = Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG)
}
