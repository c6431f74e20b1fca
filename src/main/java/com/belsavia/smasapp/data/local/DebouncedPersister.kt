package com.belsavia.smasapp.data.local

import app.dto.AdminMobileDashboardResponse
import java.util.concurrent.Executor

/**
 * Writes the latest snapshot per key to durable storage on [executor].
 *
 * Writes are serialized under a write lock. A queued write does nothing once a
 * newer snapshot has been scheduled for the same key. A write is also skipped
 * when its [comparisonKey] equals the one last written for the key and that
 * write is younger than [maxUnchangedAgeMs].
 *
 * [pendingFor] returns the snapshot most recently accepted for a key until its
 * write has finished.
 *
 * @param serialize full body for the payload column.
 * @param persist writes (partitionKey, serializedOrNull); a null snapshot is
 *   passed on as null.
 * @param comparisonKey content signature used to detect unchanged snapshots
 *   (defaults to [serialize]).
 * @param maxUnchangedAgeMs how long an unchanged snapshot may go without being
 *   written again. Defaults to "never expire".
 * @param clock time source for the age check.
 */
class DebouncedPersister(
    private val executor: Executor,
    private val serialize: (AdminMobileDashboardResponse) -> String,
    private val persist: (partitionKey: String, json: String?) -> Unit,
    private val comparisonKey: (AdminMobileDashboardResponse) -> String = serialize,
    private val maxUnchangedAgeMs: Long = Long.MAX_VALUE,
    private val clock: () -> Long = { System.currentTimeMillis() },
) {
    private val stateLock = Any()
    private val writeLock = Any()
    private val generations = HashMap<String, Long>()
    private val pendingByKey = HashMap<String, Pending>()
    private val persistedByKey = HashMap<String, Persisted>()

    // Reads under stateLock so callers see the entry set by schedule without waiting for a write
    // in progress.
    fun pendingFor(key: String): Pending? = synchronized(stateLock) {
        pendingByKey[key]
    }

    /**
     * Accepts [response] for [key] and queues its write. A newer schedule for
     * the same key supersedes an older one still waiting in the queue.
     */
    fun schedule(key: String, response: AdminMobileDashboardResponse?) {
        // The generation counter and pending entry are updated together under stateLock, so a
        // queued write can tell whether it is still the newest for its key.
        val generation = synchronized(stateLock) {
            val next = (generations[key] ?: 0L) + 1L
            generations[key] = next
            pendingByKey[key] = Pending(response)
            next
        }
        // Queued outside stateLock; the task carries its own generation and response rather than
        // reading shared state later.
        executor.execute { persistIfCurrent(key, generation, response) }
    }

    private fun persistIfCurrent(
        partitionKey: String,
        generation: Long,
        response: AdminMobileDashboardResponse?,
    ) {
        // writeLock serializes whole writes, so persistedByKey is only touched by one write at a
        // time and persist calls never overlap.
        synchronized(writeLock) {
            val current = synchronized(stateLock) {
                generations[partitionKey] == generation
            }
            // A newer schedule for this key exists; that later task will write its snapshot
            // instead.
            if (!current) return
            // A null response gives a null comparison, so two null snapshots in a row count as
            // unchanged.
            val comparison = response?.let(comparisonKey)
            val persisted = persistedByKey[partitionKey]
            // With the default maxUnchangedAgeMs of Long.MAX_VALUE the age test never passes, so
            // unchanged snapshots are skipped forever.
            if (persisted == null
                || persisted.comparison != comparison
                || clock() - persisted.writtenAtMs >= maxUnchangedAgeMs
            ) {
                persist(partitionKey, response?.let(serialize))
                // The timestamp is read after persist returns, so the age window starts when the
                // write finished.
                persistedByKey[partitionKey] = Persisted(comparison, clock())
            }
            synchronized(stateLock) {
                // Keep the pending entry if a newer snapshot arrived meanwhile.
                if (generations[partitionKey] == generation) {
                    pendingByKey.remove(partitionKey)
                }
            }
        }
    }
}
