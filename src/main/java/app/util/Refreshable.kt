/*
 * Adds a refresh operation to the Observable2 contract.
 */
package app.util

interface Refreshable : Observable2 {
    public fun refresh()
}
