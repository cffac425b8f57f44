// Stands for a journal-backed store of datatransport's storage; hasErrors marks that the journal must be rebuilt.
package storage

class JournalStore {
    @Volatile
    var hasErrors: Boolean = false
}
