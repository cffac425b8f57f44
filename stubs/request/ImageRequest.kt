// Stands for coil.request.ImageRequest.
package request

typealias ImageRequest = coil.request.ImageRequest
