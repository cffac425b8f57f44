/*
 * Loads the image at imageUrl as a Bitmap through Glide with the application context, then stores
 * the URL and bitmap together as the controller's artwork; if loading fails, get() throws and
 * artwork is left unchanged.
 */
package app.menu2

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.brivotor.core.App

suspend fun downloadImage(
    imageUrl: String,
    manager: PodcastPlayerController
) {
    val context = App.instance

    val requestManager = Glide.with(context)
    val requestBuilder = requestManager.asBitmap()
    val loadRequest = requestBuilder.load(imageUrl)

    val futureTarget = loadRequest.submit()
    // Blocks until Glide has finished downloading and decoding the image
    val bitmap: Bitmap = futureTarget.get()

    manager.artwork = Pair(imageUrl, bitmap)
}
