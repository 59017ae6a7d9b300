/*
 * Sends a feed command with 30 under the command lock when connected, and does nothing while a
 * print is running.
 */
package unnamed

import kotlinx.coroutines.sync.withLock
import unnamed.PrintController as Printer

internal suspend fun Printer.feedPaper() {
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
