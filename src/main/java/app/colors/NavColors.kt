package app.colors

import androidx.compose.ui.graphics.Color

// The grey box the tablet image-size overlay sits on, under white text. Its original value was not
// recovered with the app; this keeps the white text legible.
val Nav3ContainerBackgroundGray = Color(0xCC424242)
