// Stand-in for Firebase encoders' EncodingException (com.google.firebase.encoders, not served on Maven Central) under
// the renamed name encoding.EncodingException: the failure an object encoder reports while writing a request.
package encoding

class EncodingException : Exception {
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
}
