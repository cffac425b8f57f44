package components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.templates.ExchangeInfoBarContent
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.InfoBar

/** One exchange in a lazy row, drawn as the info bar's exchange row item (ExchangeInfoBarContent). */
@Composable
fun LazyItemScope.ExchangeItem(exchange: InfoBar.Exchange, config: Config) {
    ExchangeInfoBarContent(listOf(exchange), config)(this, 0, currentComposer, 0)
}
