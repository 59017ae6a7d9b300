package unnamed

/** The hub's token endpoint refused a grant; message is its error_description or a fixed text. */
class OAuthException(message: String) : HubException(message)
