package app.ui.palette

/** Colours compiled code reads as packed values. */
object Palette {
    @JvmField val confirmButtonColor: Long = ButtonColor.value.toLong()
}
