@file:JvmMultifileClass
@file:JvmName("PrintUtilsKt")

package unnamed

import androidx.compose.runtime.Composable
import kotlinx.coroutines.launch

/**
 * The hub account under More › Settings: Sign In… (action opens the hub's sign-in page) while
 * signed out, else the account with Sign Out and Delete Account; the hub's last error below.
 */
@Composable
fun SignInButtons(viewModel: PrintViewModel, action: () -> Unit) {
    val hub = viewModel.hubAccount
    val idle = !hub.busy.value && !hub.signingIn.value
    val account = hub.getAccount()
    if (account == null) button("Sign In…", null, true, idle, action)
    else {
        label("Signed in to the hub as ${account.name}.")
        button("Sign Out", null, false, idle) { viewModel.scope.launch { hub.signOut() } }
        button("Delete Account", null, false, idle) { viewModel.scope.launch { hub.deleteAccount() } }
    }
    hub.error.value?.let { note(it, null, true) }
}
