/*
 * Holds the reels screen's page data, loading and error flags, foreground flag and download speed,
 * defaulting to 1000 kbps.
 */
package app.reels

import com.brivotor.core.domain.model.PageData

data class ReelsUiState(
    val pageData: PageData? = null,
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val isAppInForeground: Boolean = true,

    // Speed değişkeni
    val downloadSpeedKbps: Int = 1000
)
