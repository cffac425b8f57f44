package com.brivotor.core.domain.cellmodel

import com.brivotor.core.domain.model.MenuItem

/** A menu entry as a tab: its title and the link it opens. */
fun MenuItem.toTabData(): TabData = TabData(title = title, external = external)
