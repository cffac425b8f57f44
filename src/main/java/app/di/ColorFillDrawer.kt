package app.di

/**
 * Same draw call as ThemeColorDrawer, but never consults AppState.colorTheme.
 */
class ColorFillDrawer(val color: Long) : (f2.d_2) -> Unit {
    override fun invoke(drawScope: f2.d_2) {
        f2.d_2.J1(drawScope, color, 0L, 0L, 0.0f, 126)
    }
}
