/*
 * Holds an album's media list, which decodes as empty when absent.
 */
package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class DetailAlbumMediasModel(
    val albumMedias: List<AlbumMedia> = emptyList()
)
