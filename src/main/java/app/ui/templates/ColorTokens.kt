package app.ui.templates

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import com.brivotor.core.domain.model.Data

/** Fixed colours of the team card: its labels and values, and the form strip's win/draw/loss bars. */
object ColorTokens {
    val LabelText = Color(0xFF6E6E6E)
    val ValueText = Color(0xFF141414)
    val PerformanceTitle = Color(0xFF6E6E6E)
    val FormWin = Color(0xFF2E9E4F)
    val FormDraw = Color(0xFFBDBDBD)
    val FormLoss = Color(0xFFD0021B)
}

/** The team card's body, TeamInfoContent, drawn in the calling composition. */
@Composable
internal fun DataCardContent(data: Data) = TeamInfoContent(data).invoke(currentComposer, 0)
