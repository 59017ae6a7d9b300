package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A Bluetooth printer kept on this phone, by its address. */
@Serializable
@SerialName("printer")
data class PrinterDestination(val address: String) : Destination()
