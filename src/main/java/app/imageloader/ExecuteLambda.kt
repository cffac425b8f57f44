/*
 * Wraps a request so that invoking it runs the loader's executeMain with the argument 1.
 */
package app.imageloader

import request.ImageRequest

class ExecuteLambda(
    val imageLoader: RealImageLoader,
    val request: ImageRequest
) {

    suspend fun invoke(): Any? {
        return imageLoader.executeMain(request, 1)
    }
}
