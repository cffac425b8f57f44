package alerts

/** Messages the search sheets show as toasts. */
object Alerts {
    /** A date picker was confirmed without a day picked. */
    const val missingSelection = "Lütfen bir tarih seçiniz."
}
