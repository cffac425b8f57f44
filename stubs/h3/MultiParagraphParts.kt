// Stand-ins for androidx.compose.ui.text's MultiParagraph internals under their shortened names, as DivUtils'
// drawItems walks them: m_2 is a multi-paragraph (h its paragraph infos), o_2 one paragraph info (a its paragraph:
// l = paint, d = height).
package h3

class m_2(@JvmField val h: List<Any?>) {
    companion object {
        // i = MultiParagraph.paint (mask bit 2 leaves the color at its default, Unspecified)
        @JvmStatic
        fun i(
            paragraph: androidx.compose.ui.text.MultiParagraph, canvas: androidx.compose.ui.graphics.Canvas, color: Long,
            shadow: androidx.compose.ui.graphics.Shadow?, decoration: androidx.compose.ui.text.style.TextDecoration?,
            drawStyle: androidx.compose.ui.graphics.drawscope.DrawStyle?, mask: Int,
        ) = paragraph.paint(
            canvas, if (mask and 2 != 0) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color(color.toULong()),
            shadow, decoration, drawStyle,
        )
    }
}

class o_2(@JvmField val a: Paragraph) {
    interface Paragraph {
        fun l(
            canvas: d2.r_2, brush: d2.p_2, alpha: Float, shadow: d2.s0_2?, decoration: s3.i_2?,
            drawStyle: f2.e_2?,
        )

        fun d(): Float
    }
}
