package widgetconfig

import com.brivotor.core.domain.model.Config

/** Whether the widget sets its own padding rather than keeping the default of none. */
fun usesCustomPadding(config: Config): Boolean = config.widget.padding != Config.Padding()
