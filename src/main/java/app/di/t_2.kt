package app.di

/** The app's string ids (Strings) under the short name the compiled push-dialog buttons use. */
typealias t_2 = Strings
