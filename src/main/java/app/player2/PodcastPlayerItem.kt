/*
 * Immutable playlist entry: display text, image and playable URL.
 */
package app.player2

data class PodcastPlayerItem(
    val title: String,
    val catName: String,
    val image: String,
    val url: String
)
