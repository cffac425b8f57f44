package app.cell

import com.brivotor.core.domain.cellmodel.CellData
import com.brivotor.core.util.shareContent

/** Shares a news cell through the system share sheet: its title as the subject, its link as the text. */
fun shareNews(data: CellData) {
    shareContent(data.cardData.title ?: "", data.cardData.url ?: data.cardData.external ?: "")
}
