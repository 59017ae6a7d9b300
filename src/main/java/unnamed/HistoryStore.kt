/*
 * Keeps a print history on disk as an index file, history.json, plus one PNG per entry named after
 * the entry's UUID. Construction loads the index and drops entries whose image cannot be read. It
 * also merges entries whose images have identical SHA-256 hashes, and publishes the result to
 * historyEntriesFlow. record runs a print or a simulation and records the outcome through
 * addEntry. addEntry deduplicates by image hash under the lock, keeps the newest 100 entries,
 * rewrites the index and publishes a snapshot.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.HashMap
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json

class HistoryStore(val directory: File) {
    /**
     * Guards entries and hashesById during addEntry, so concurrent additions see one list and do
     * not interleave index writes.
     */
    private val lock = Any()
    private var entries: List<HistoryEntry> = emptyList()
    /**
     * Maps an entry id to the hash of its PNG; it is filled only for entries whose image was read
     * or written.
     */
    private val hashesById = HashMap<UUID, String>()
    private val entriesFlow = MutableStateFlow(entries)
    val historyEntriesFlow: StateFlow<List<HistoryEntry>> = entriesFlow
    init {
        directory.mkdirs()
        // A missing or unparsable index yields null, and the store then starts with an empty list.
        val loaded = runCatching {
            HistoryCodec.parseJobs(File(directory, "history.json").readText())
        }.getOrNull()
        if (loaded != null) {
            val unique = ArrayList<HistoryEntry>()
            val hashToIndex = HashMap<String, Int>()
            for (entry in loaded) {
                val file = fileFor(entry)
                // An entry whose image cannot be read is dropped from the list; its file is not
                // deleted.
                val bytes = runCatching { file.readBytes() }.getOrNull() ?: continue
                val hash = PrintJobCodec.sha256Hex(bytes)
                val index = hashToIndex[hash]
                if (index != null) {
                    // same image already kept: fold this entry's count into it and drop its file
                    val kept = unique[index]
                    val keptCount = kept.times ?: 1
                    // A null count stands for one print, so a kept entry with null count plus a
                    // duplicate with count 3 gives 4.
                    val total = (entry.times ?: 1) + keptCount
                    unique[index] = HistoryEntry(kept.id, kept.date, kept.title, kept.source, kept.sender, kept.rows, kept.bytes, kept.outcome, kept.target, if (total > 1) total else null)
                    // Removes only the duplicate's file, because its hash was never put in
                    // hashesById; the kept entry keeps its own file.
                    deleteEntry(entry)
                } else {
                    hashToIndex[hash] = unique.size
                    unique.add(entry)
                    hashesById[entry.id] = hash
                }
            }
            entries = unique
            // Rewrites the index only when entries were dropped or merged.
            if (unique.size != loaded.size) saveIndex()
        }
        // Publishes the loaded list, or the empty list when loading failed.
        entriesFlow.value = entries
    }

    suspend fun record(job: Printout, target: HistoryTarget?, simulate: Boolean, outcome: PrintOutcome, callback: suspend () -> Unit): PrintMode {
        return try {
            job.validate()
            if (!simulate) {
                // The callback runs before anything is recorded, so a callback that throws is
                // recorded as a failure by the catch below.
                callback.invoke()
                addEntry(this, job, outcome, target)
                PrintMode.printed
            } else {
                // A simulation skips the callback and records PrintOutcomeSimulated as its outcome.
                addEntry(this, job, PrintOutcomeSimulated, target)
                PrintMode.simulated
            }
        } catch (error: Throwable) {
            val failure = error as? PrintFailure
            if (failure != null) {
                when (failure) {
                    // Cancelled and rejected prints propagate without a history entry; the other
                    // listed failures, and any non-PrintFailure error, are recorded and then
                    // rethrown.
                    PrintCancelled, is PrintRejected -> throw error
                    PrinterNotConnected, PrinterBusy, OutOfPaper, CoverOpen, Overheated, LowBattery -> {}
                }
            }
            val msg = error.message ?: error.toString()
            addEntry(this, job, PrintOutcomeFailed(msg), target)
            throw error
        }
    }
    /**
     * Removes the file and hash only; callers must remove the entry from the list themselves.
     */
    fun deleteEntry(entry: HistoryEntry) { fileFor(entry).delete(); hashesById.remove(entry.id) }
    /** Removes one entry and its PNG, rewrites the index and publishes the list. */
    fun remove(entry: HistoryEntry) {
        synchronized(lock) { deleteEntry(entry); entries = entries.filter { it.id != entry.id }; saveIndex(); entriesFlow.value = entries }
    }
    /** Removes every entry and its PNG, rewrites the index and publishes the empty list. */
    fun clear() {
        synchronized(lock) { entries.forEach { deleteEntry(it) }; entries = emptyList(); saveIndex(); entriesFlow.value = entries }
    }
    fun saveIndex() {
        try {
            PrintJobCodec.writeFileAtomically(File(directory, "history.json"), HistoryCodec.encodeJobs(entries).toByteArray(Charsets.UTF_8))
        } catch (e: IOException) {
            // write errors are ignored
        }
    }
    /**
     * Uses Locale.ROOT so file names do not change with the device locale.
     */
    fun fileFor(entry: HistoryEntry): File = File(directory, "${entry.id.toString().uppercase(Locale.ROOT)}.png")

    companion object {
        @JvmField
        val historyCodec: Json = Json { prettyPrint = true }

        @JvmStatic
        fun addEntry(store: HistoryStore, job: Printout, outcome: PrintOutcome, target: HistoryTarget?) {
            val now = Instant.now()
            // If the pages cannot be encoded, nothing is recorded.
            val png = SharedHelpers.encodeRowsAsPng(1, job.rows) ?: return
            val hash = PrintJobCodec.sha256Hex(png)
            val ts = now.truncatedTo(ChronoUnit.SECONDS)
            var snapshot: List<HistoryEntry>

            synchronized(store.lock) {
                // Finds an existing entry showing the same image by comparing stored hashes.
                val idx = store.entries.indexOfFirst { store.hashesById[it.id] == hash }.takeIf { it >= 0 }
                val id = idx?.let { store.entries[it].id } ?: UUID.randomUUID()
                val newList = ArrayList(store.entries)
                // A new entry gets a null count, which means one; a repeat of an entry with null
                // count becomes 2.
                val newCount = idx?.let { (store.entries[it].times ?: 1) + 1 }
                val entry = HistoryEntry(id, ts, job.title, job.source, null, job.rows.size, png.size, outcome, target, newCount)
                // A repeated image reuses the old id and its file already on disk, so only the old
                // list position is removed.
                if (idx != null) {
                    newList.removeAt(idx)
                } else {
                    try {
                        PrintJobCodec.writeFileAtomically(store.fileFor(entry), png)
                    } catch (e: IOException) {
                        // If the image write fails, the list and index stay unchanged.
                        return
                    }
                    store.hashesById[id] = hash
                }
                newList.add(0, entry)
                // The list is newest-first, so the oldest entries are evicted from the end and
                // their files deleted.
                while (newList.size > 100) store.deleteEntry(newList.removeAt(newList.size - 1))
                store.entries = newList
                store.saveIndex()
            }
            synchronized(store.lock) {
                snapshot = store.entries
                // The flow is updated under the lock, so an older list never replaces a newer one.
                store.entriesFlow.value = snapshot
            }
        }
    }
}
