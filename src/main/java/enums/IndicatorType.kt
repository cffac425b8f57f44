package enums

/** Styles of a pager indicator, as Config.Indicator.type names them. */
enum class IndicatorType(val value: String) {
    CIRCLE("circle"),
}
