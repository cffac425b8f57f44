/*
 * Builds an ImageFetchChain over the loader's interceptors, starting at index 0, with the request,
 * size, target and whether a bitmap is present. It then proceeds through that chain with the same
 * request.
 */
package app.imageloader

import android.graphics.Bitmap
import chain.ImageFetchChain
import request.ImageRequest
import size.ImageSize

class ExecuteMainResultLambda(
    val request: ImageRequest,
    val imageLoader: RealImageLoader,
    val size: ImageSize,
    val target: ContentWrapper,
    val bitmap: Bitmap?
) {

    suspend fun invoke(): Any? {
        val interceptors = imageLoader.interceptors
        val hasBitmap = bitmap != null
        val chain = ImageFetchChain(request, interceptors, 0, request, size, target, hasBitmap)
        return chain.proceed(request)
    }
}
