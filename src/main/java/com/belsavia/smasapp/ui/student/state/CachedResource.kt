package com.belsavia.smasapp.ui.student.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * One payload with a wall-clock TTL.
 * Fetch at most once per [maxAgeMs]; [force] skips the TTL check.
 */
class CachedResource<T : Any>(
    private val maxAgeMs: Long,
    private val clock: () -> Long,
    private val loader: suspend () -> T,
) {
    var value by mutableStateOf<T?>(null)
        private set

    var isLoading by mutableStateOf(false)
        private set

    var lastError by mutableStateOf<String?>(null)
        private set

    /**
     * Counts finished attempts, failed ones included; ensureFresh compares it across the lock wait
     * to detect a load that ran meanwhile.
     */
    var loadCount: Long = 0
        private set

    private var loadedAtMs: Long? = null
    private val mutex = Mutex()

    val isFresh: Boolean
        get() {
            val at = loadedAtMs ?: return false
            return value != null && clock() - at < maxAgeMs
        }

    /**
     * Keeps the current value visible; only the next ensureFresh call is forced to reload.
     */
    fun invalidate() {
        loadedAtMs = null
    }

    /**
     * @return cached value after attempt (may be null if never loaded successfully).
     */
    suspend fun ensureFresh(force: Boolean = false): T? {
        if (!force && isFresh) return value
        // Snapshot taken before waiting on the mutex, so a change inside the lock means another
        // caller loaded during the wait.
        val generation = loadCount
        return mutex.withLock {
            // Another caller finished a load while this one waited for the lock.
            if (loadCount != generation && value != null) {
                return@withLock value
            }
            if (!force && isFresh) {
                return@withLock value
            }
            isLoading = true
            try {
                value = loader()
                loadedAtMs = clock()
                lastError = null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // On failure the previous value and loadedAtMs stay, so stale data remains shown
                // next to the error.
                lastError = e.message?.takeIf { it.isNotBlank() } ?: "Could not load."
            } finally {
                loadCount++
                isLoading = false
            }
            value
        }
    }
}
