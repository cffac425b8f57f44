package com.brivotor.core.domain.cellmodel

import com.brivotor.core.domain.model.Menu

/** A tab menu entry as a tab: its title and the link it opens. */
fun Menu.toTabData(): TabData = TabData(title = title, external = external)
