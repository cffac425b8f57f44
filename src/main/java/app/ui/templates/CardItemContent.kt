/*
 * Builds the item-content lambda for a lazy list. For index i it wraps cards[i] in a CellData,
 * sets the shared config, the position i and the external list on it, then passes it to
 * setSelectedNews with the caller's composer.
 */
package app.ui.templates

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.brivotor.core.domain.cellmodel.CellData
import com.brivotor.core.domain.model.CardData
import com.brivotor.core.domain.model.Config

@Composable
internal fun CardItemContent(
    cards: List<CardData>,
    config: Config,
    externalList: ArrayList<*>?,
    setSelectedNews: (CellData, Composer, Int) -> Unit,
): LazyItemScope.(Int, Composer, Int) -> Unit =
    { i, composer, _ ->
        CellData(cardData = cards[i])
            .apply {
                this.config = config
                position = i
                // The cast checks only that the value is a List, so a null or non-List value gives
                // an empty list.
                this.externalList = externalList as? List<String> ?: emptyList()
            }.let {
                setSelectedNews.invoke(it, composer, 0)
            }
    }
