package com.brivotor.core.domain.model


import androidx.compose.runtime.snapshots.SnapshotStateList

/** Response of a page call: its widgets, its ads and stats, and the next page's url when it pages. */
data class PageData(
    val meta: Meta? = null,
    val data: SnapshotStateList<Data>? = null,
    val pagination: Pagination? = null,
    val adUnits: AdUnitPage? = null,
    val stats: Stats? = null
) {
    data class Pagination(val next_url: String? = null)
}
