/*
 * Sends a feed command with 30 under the command lock when connected, and does nothing while a
 * print is running.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

internal suspend fun PrintController.feedPaper() {
    if (printing) {
        logger("A print is going: not feeding")
        return
    }
    commandLock.withLock {
        if (isConnected()) {
            send(FeedCommand(30).toPacket())
        }
    }
}
