package app.widgets

import com.brivotor.core.domain.model.Config
import vt.ConfigRules

/** Whether the widget sits flush; see [ConfigRules.isFlush]. */
fun isRtl(config: Config): Boolean = ConfigRules.isFlush(config)
