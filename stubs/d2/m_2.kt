// Stand-in for androidx.compose.ui.graphics.AndroidPath_androidKt (Compose UI 1.9.4): a() = Path(), as the l0_2 wrapper.
package d2

object m_2 {
    @JvmStatic fun a(): l0_2 = l0_2()
}
