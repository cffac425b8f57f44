/*
 * Declares a lookup that returns a ProvidedItem for an integer index.
 */
package app.animation

interface ItemProvider {
fun get(index: Int): ProvidedItem
}
