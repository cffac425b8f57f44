package app.navigation

/**
 * Link kinds whose items act in place instead of navigating; an item's `external` starts with the
 * route (like config.ExternalLinkType's prefixes).
 */
enum class Destination(val route: String) {
    ASTROLOGY("astrology://")
}
