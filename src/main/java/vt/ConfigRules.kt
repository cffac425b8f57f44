package vt

import com.brivotor.core.domain.model.Config

/** Layout rules the widget templates read from a widget's config. */
object ConfigRules {
    /**
     * Cards with a shadow sit flush: the widget drops its own top padding and the list takes it
     * inside its content padding, with the cell spacer below, so the shadows are not clipped.
     */
    @JvmStatic
    fun isFlush(config: Config): Boolean = config.cell.shadowRate > 0f
}

/** The templates' name for [ConfigRules.isFlush]. */
fun isRtl(config: Config): Boolean = ConfigRules.isFlush(config)
