// Stand-ins for androidx.compose.ui.text's MultiParagraph internals under their shortened names, as DivUtils'
// drawItems walks them: m_2 is a multi-paragraph (h its paragraph infos), o_2 one paragraph info (a its paragraph:
// l = paint, d = height).
package h3

class m_2(@JvmField val h: List<Any?>)

class o_2(@JvmField val a: Paragraph) {
    interface Paragraph {
        fun l(
            canvas: d2.r_2, brush: d2.p_2, alpha: Float, shadow: d2.s0_2?, decoration: s3.i_2?,
            drawStyle: f2.e_2?,
        )

        fun d(): Float
    }
}
