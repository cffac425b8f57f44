package app.ui.templates

// Corner shape of the exchange widget's bars: round, all corners curved, or only the top ones.
enum class BarStyle { CIRCULAR_TYPE, CURVED, TOP_CURVED }
