/*
 * Holds one pager's settings. A null indicator makes PagerIndicator draw nothing, and by default
 * duration is 1000 and auto sliding is on.
 */
package indicator

import com.brivotor.core.domain.model.Config

data class PagerModel(
    val pageCount: Int,
    val duration: Int = 1000,
    val interval: Long,
    val autoSlide: Boolean = true,
    val infiniteLoop: Boolean,
    val isOverImage: Boolean = false,
    val isTransition: Boolean = false,
    val indicator: Config.Indicator?,
    val hideIndicator: Boolean = false
)

/** The pager screens name the same model PagerConfig. */
typealias PagerConfig = PagerModel
