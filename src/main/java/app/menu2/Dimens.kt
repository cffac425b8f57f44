/*
 * Process-wide holder: three sizes are computed once by MenuUtils.minPercentToDp on first access.
 * The remaining fields are plain mutable globals with no synchronization.
 */
package app.menu2

object Dimens {
    val paddingSmall = MenuUtils.minPercentToDp(14f)
    val itemHeight = MenuUtils.minPercentToDp(78f)
    val paddingMedium = MenuUtils.minPercentToDp(15f)
    var selectedTitle = ""
    var defaultTitle = ""
    var isEnabled: Boolean = false
    var isCompact: Boolean = false
    var isExpanded: Boolean = false
    var isRefreshing: Boolean = false
    var isLoading: Boolean = false
    var hasError: Boolean = false
    /**
     * Starts at 1, unlike the other counters, which start at 0.
     */
    var currentPage: Int = 1
    var columnCount: Int = 0
    var isPlaceholderVisible: Boolean = false
    var emptyMessage: String = ""
}
