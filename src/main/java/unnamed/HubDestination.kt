package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A hub printer, id "person/printer"; online is null until the hub has said. */
@Serializable
@SerialName("hub")
data class HubDestination(val id: String, val name: String, val online: Boolean?) : Destination
