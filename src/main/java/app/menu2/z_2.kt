package app.menu2

/** The screen-scaled sizes (MenuUtils) under the short name the compiled push-dialog buttons use. */
typealias z_2 = MenuUtils
