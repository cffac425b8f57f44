package app.menu2

/** Where a sheet or side menu rests: shut, or pulled fully open. */
enum class SheetValue {
    Closed,
    Open
}

/** The side menu's drawer rests at the same two values. */
typealias MenuDrawerValue = SheetValue
