package unnamed

import android.net.Uri
import kotlinx.coroutines.CompletableDeferred

/** A sign-in waiting for the browser: the redirect Uri (or null to cancel) completes answer. */
class Pkce(val verifier: String, val state: String, val answer: CompletableDeferred<Uri?>)
