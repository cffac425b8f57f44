package app.ui.palette

import androidx.compose.ui.graphics.Color

// The fixed colours some screens draw with, the same in both themes: the app's red for accents and
// active states, white or black on the player and story screens, light greys for lines and boxes.
// Their original values were not recovered with the app; these keep text and lines legible.

val AccentColor = Color(0xFFD0021B)
val highlightColor = Color(0xFFD0021B)
val ProgressColor = Color(0xFFD0021B)
val SelectedLineColor = Color(0xFFD0021B)
val ChartLineColor = Color(0xFFD0021B)
val LiveScoreTextColor = Color(0xFFD0021B)
val SwitchCheckedColor = Color(0xFFD0021B)
val ButtonColor = Color(0xFFD0021B)
val ChartFillGradientStart = Color(0xFFD0021B).copy(alpha = 0.35f)
val ChartFillGradientEnd = Color(0xFFD0021B).copy(alpha = 0f)
val ChartFillSolid = Color(0xFFD0021B).copy(alpha = 0.2f)
val ButtonTextColor = Color.White
val ForegroundColor = Color.White
val StoryTextColor = Color.White
val ScoreTextColor = Color.White
val ScreenBackgroundColor = Color.White
val DefaultBackground = Color.White
val DefaultColor = Color.White
val SeriesRowColor = Color.White
val WidgetBackgroundColor = Color.White
val CellBackground = Color(0xFFF5F5F5)
val HeaderBackground = Color(0xFFF5F5F5)
val SeriesBackgroundColor = Color(0xFFF5F5F5)
val SettingsBackground = Color(0xFFF5F5F5)
val AdContainerColor = Color(0xFFF2F2F2)
val ShowMoreBackground = Color(0xFFF0F0F0)
val ShowMoreTextColor = Color(0xFF141414)
val SelectedItemLight = Color(0xFFE8E8E8)
val SelectedItemDark = Color(0xFF333333)
val DividerColor = Color(0xFFE0E0E0)
val LineColor = Color(0xFFE0E0E0)
val BorderColor = Color(0xFFDADADA)
val ButtonBorder = Color(0xFFBDBDBD)
val SwitchUncheckedColor = Color(0xFFBDBDBD)
val SwitchThemeCheckedColor = Color(0xFF424242)
val ScoreBadgeBackground = Color(0xFF141414)
val MatchScoreBackground = Color(0xFF141414)
val MatchScoreText = Color.White
val PlayerBackground = Color.Black
val VideoBackground = Color.Black
val StoryVideoBackground = Color.Black
val CloseButtonBackground = Color.Black.copy(alpha = 0.5f)
val ExitButtonBackground = Color.Black.copy(alpha = 0.5f)
val gradientMidColor = Color.Black.copy(alpha = 0.5f)
