/*
 * Maps each data.menu entry to a TabData, and returns null when menu is null.
 */
package com.brivotor.core.domain.cellmodel

import com.brivotor.core.domain.model.Data

fun getTabsData(data: Data): List<TabData>? {

    return data.menu?.let {
        it.map {
            it.toTabData()
        }
    }

}
