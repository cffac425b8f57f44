package app.ui.templates

import app.menu2.navigateToScreen
import com.brivotor.core.domain.model.Config
import com.brivotor.core.ui.navigation.Screens

/** A tap on a broadcast schedule card: the live (selected) stream opens the live stream screen; past and coming ones do nothing. */
class StreamCardClickHandler(private val selected: Boolean, private val config: Config) : () -> Unit {
    override fun invoke() {
        if (selected) navigateToScreen(Screens.LiveStream)
    }
}

/** The stream cell's tap, the same as the card's. */
typealias StreamCellClick = StreamCardClickHandler
