/*
 * Bundles a required CardData with a config, position and external list, each of which has a
 * default.
 */
package com.brivotor.core.domain.cellmodel

import com.brivotor.core.domain.model.CardData
import com.brivotor.core.domain.model.Config

data class CellData(
    var config: Config = Config(),
    var position: Int = 0,
    var externalList: List<String> = emptyList(),
    val cardData: CardData
)
