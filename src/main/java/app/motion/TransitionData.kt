package app.motion

/**
 * Every part is absent by default; hold is false and the map is empty.
 */
data class TransitionData(
  val fade: Fade? = null,
  val slide: Slide? = null,
  val changeSize: ChangeSize? = null,
  val scale: Scale? = null,
  val hold: Boolean = false,
  val effectsMap: Map<Any, Any> = emptyMap(),
)
