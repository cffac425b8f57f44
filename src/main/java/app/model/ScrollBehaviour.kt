package app.model

/** A widget's scroll behaviour, under the value the config's widget.scrollBehaviour carries. */
enum class ScrollBehaviour(private val value: String) {
    PAGING("paging");

    fun toValue(): String = value
}
