package unnamed

/** A server's answer: its status code and the bytes of its body. */
class HttpResponse(val status: Int, val body: ByteArray)
