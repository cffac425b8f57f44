/*
 * Declares whether a node delegate is current and whether it is enabled.
 */
package app.keys

import nodes.NodeDelegate

interface KeyStateProvider : NodeDelegate {
    fun isCurrent(): Boolean

    fun isEnabled(): Boolean
}
