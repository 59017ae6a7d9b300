package unnamed

import kotlinx.serialization.Serializable

/** Where a print goes: a hub printer, a guest link or a printer on this phone. Kept as JSON. */
@Serializable
sealed interface Destination
