// Stands for okio.Buffer.
package bytestream

typealias ByteQueue = okio.Buffer
