package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A printer of a guest link: link is the link's code, guest the printer's id in it. */
@Serializable
@SerialName("guest")
data class GuestDestination(val link: String, val guest: String?) : Destination
