package widget

import com.brivotor.core.domain.model.Config

/**
 * A decorated widget (decorationView active) takes its top padding inside, under its title, instead
 * of above its background; its lists then keep the cell spacer below them.
 */
fun usesInnerTopPadding(config: Config): Boolean = config.widget.decorationView.isActive

/** The same check called on the config. */
@JvmName("usesInnerTopPaddingOf")
fun Config.usesInnerTopPadding(): Boolean = usesInnerTopPadding(this)
