package app.ui.templates

/**
 * The target stays within one page of the start. With start 4, a target of 7 gives 5 and a target
 * of 2 gives 3.
 */
@OptIn(dev.chrisbanes.snapper.ExperimentalSnapperApi::class)
class PageRangeFunction : (hu.n_2, Int, Int) -> Int {

    // Hedef indeks, başlangıç indeksinin bir öncesi ile bir sonrası arasında tutulur
    override fun invoke(layoutInfo: hu.n_2, startIndex: Int, targetIndex: Int): Int =
        targetIndex.coerceIn(startIndex - 1, startIndex + 1)
}
