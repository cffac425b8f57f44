/*
 * Holds one tab's title, external string, current flag and config.
 */
package com.brivotor.core.domain.cellmodel

import com.brivotor.core.domain.model.Config

data class TabData(val title: String, val external: String, val isCurrent: Boolean = false, var config: Config = Config()) {
    /**
     * Joins the four fields into TabData(title=..., external=..., isCurrent=..., config=...) and
     * uses config's own toString; for example, a false isCurrent prints isCurrent=false.
     */
    override fun toString(): String {
        val title = this.title
        val external = this.external
        val isCurrent = this.isCurrent
        val config = this.config
        val sb = StringBuilder().apply {
            append("TabData(")
            append("title=")
            append(title)
            append(", external=")
            append(external)
            append(", isCurrent=")
            append(isCurrent)
            append(", config=")
            append(config)
            append(")")
        }
        return sb.toString()
    }
}
