package unnamed

import kotlinx.serialization.Serializable

/** Tokens of one OAuth session with a hub; expiresAt is the access token's end in epoch ms. */
@Serializable
data class HubSession(
    val accessToken: String,
    val refreshToken: String,
    val expiresAt: Long,
    val account: Account?,
    val hub: String,
)
