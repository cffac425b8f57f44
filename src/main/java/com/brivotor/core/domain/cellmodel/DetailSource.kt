package com.brivotor.core.domain.cellmodel

import com.brivotor.core.domain.model.CardData
import kotlinx.serialization.Serializable

/** One source an article cites: a card, marked when the source is a news agency. */
@Serializable
class DetailSource(
    val isAgency: Boolean = false
) : CardData()
