package unnamed

import kotlinx.serialization.Serializable

/** The hub account signed in on this phone. */
@Serializable
data class Account(val id: String, val name: String)
