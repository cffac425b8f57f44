/*
 * Logs a footer_menu analytics event carrying the item's title when the item is selected, and for
 * an unselected item run does nothing.
 */
package com.brivotor.core.ui.navigation

import com.brivotor.core.util.trackAnalyticsEvent

class FooterMenuCoroutine(
    private val selected: Boolean,
    private val item: Screens
) {
    suspend fun run() {
        if (selected) {
            trackAnalyticsEvent(
                "footer_menu", mapOf(
                    "footer_category_name" to item.title
                )
            )
        }
    }
}
