package com.belsavia.smasapp.ui.student.messages

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Single-flight loader with a short reuse window. Concurrent loads are serialised by the
 * [Mutex]; a cached result is reused while [announcementsReuseAllowed] permits it. [clock] is
 * injected so time can be driven deterministically.
 */
class MessagesSharedLoad<T>(
    private val clock: () -> Long,
    private val reuseWindowMs: Long = MESSAGES_ANNOUNCEMENTS_REUSE_MS,
) {
    private val mutex = Mutex()
    private var result: T? = null

    /** Timestamp of the successful fetch that produced [result]; null until one succeeds. */
    private var fetchedAtMs: Long? = null

    /** [cutoffId] captured at the successful fetch that produced [result]. */
    private var cutoffId: Int? = null

    /** [generation] captured at the successful fetch that produced [result]. */
    private var resultGeneration: Long? = null

    /**
     * Invalidation token. Every [load] that actually reaches the backend captures this value
     * before its fetch starts and stores it with the result; a cached result is only reused
     * while its captured token still equals the current one. Call [invalidate] to discard
     * in-flight or cached results.
     */
    var generation: Long = 0L
        private set

    fun invalidate() { generation++ }

    /**
     * The whole check-then-fetch runs under the lock, so a second caller waits and then reuses the
     * first caller's result instead of fetching again.
     */
    suspend fun load(currentCutoffId: Int, fetch: suspend () -> T?): T? = mutex.withLock {
        val cached = result
        if (cached != null && announcementsReuseAllowed(
                fetchedAtMs, clock(), cutoffId, currentCutoffId, resultGeneration, generation,
                reuseWindowMs
            )
        ) {
            return cached
        }
        // Captured before fetch so an invalidate() during the fetch leaves this result tagged with
        // the old generation and never reused.
        val myGeneration = generation
        // A null fetch leaves the previous result and its metadata untouched; it is not cached and
        // the caller gets null.
        fetch()?.also {
            result = it
            // Timestamped after fetch completes, so the reuse window starts when data arrived, not
            // when the request began.
            fetchedAtMs = clock()
            cutoffId = currentCutoffId
            resultGeneration = myGeneration
        }
    }
}
