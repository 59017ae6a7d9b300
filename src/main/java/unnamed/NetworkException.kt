package unnamed

import java.io.IOException

/** A request got no answer: no connection, a timeout or a broken stream. */
class NetworkException(cause: IOException) : IOException(cause.message, cause)
