/*
 * Serializes fetches through a mutex and hands back the stored result while it stays valid;
 * invalidate bumps a generation counter so a stored result stops matching.
 */
package com.belsavia.smasapp.ui.student.messages

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Keeps the last fetched result for one cutoff id. The result is reused while it is younger than
 * [reuseWindowMs] and no [invalidate] call has happened since it was stored.
 */
internal class MessagesCache(
    private val clock: () -> Long,
    private val reuseWindowMs: Long = MESSAGES_ANNOUNCEMENTS_REUSE_MS,
) {
    private var result: Any? = null
    private var fetchedAtMs: Long? = null
    private var cutoffId: Int? = null
    private var generation: Long = 0L
    private var resultGeneration: Long? = null
    private val mutex: Mutex = Mutex()

    fun invalidate() {
        generation += 1L
    }

    suspend fun getOrFetch(cutoff: Int, fetch: suspend () -> Any?): Any? {
        return mutex.withLock {
            val cutoffNow = cutoffId
            if (result != null) {
                val fetchedAt = fetchedAtMs
                val now = clock()
                // Reuse needs matching generation and cutoff and an age in [0, window): with a
                // 30000 ms window, a result stored at 1000 is reused at 25000 and refetched at
                // 31000.
                if (fetchedAt != null && resultGeneration == generation && cutoffNow != null && cutoffNow == cutoff) {
                    val age = now - fetchedAt
                    if (0L <= age && age < reuseWindowMs) {
                        return@withLock result
                    }
                }
            }
            // Captured before fetching, so an invalidate during the fetch leaves the new result
            // already stale.
            val generationNow = generation
            val fetched = fetch()
            // A null fetch is returned without touching the stored result.
            if (fetched == null) {
                return@withLock null
            }
            result = fetched
            fetchedAtMs = clock()
            cutoffId = cutoff
            resultGeneration = generationNow
            fetched
        }
    }
}
