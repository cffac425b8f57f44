package app.ui.templates

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** A Compose colour packed in a Long, as an Android ARGB int. */
internal fun Long.toArgbInt(): Int = Color(toULong()).toArgb()
