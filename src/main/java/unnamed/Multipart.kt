package unnamed

import java.util.UUID

/** A multipart/form-data body with the print's metadata JSON and its PNG image. */
class Multipart(image: ByteArray, meta: String) {
    private val boundary = "----" + UUID.randomUUID().toString()
    val contentType = "multipart/form-data; boundary=$boundary"
    val body: ByteArray = (
        "--$boundary\r\nContent-Disposition: form-data; name=\"meta\"\r\nContent-Type: application/json\r\n\r\n$meta\r\n" +
            "--$boundary\r\nContent-Disposition: form-data; name=\"image\"; filename=\"print.png\"\r\nContent-Type: image/png\r\n\r\n"
        ).toByteArray() + image + "\r\n--$boundary--\r\n".toByteArray()
}
