/*
 * Loads one value through a suspending loader and keeps the value, a loading flag and the last
 * error in Compose state, so readers recompose when any of them changes. loadValue skips the
 * loader while the value is fresh, runs loads one at a time behind a mutex, and stamps each
 * successful load with the injected clock. invalidate clears only that stamp, so the old value
 * stays readable until the next load replaces it.
 */
package com.belsavia.smasapp.ui.student.state

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException

internal class CachedLoader(
    private val maxAgeMs: Long,
    private val clock: () -> Long,
    private val loader: suspend () -> Any?
) {
    private val mutex = Mutex()
    private val valueState = mutableStateOf<Any?>(null)
    private val isLoadingState = mutableStateOf(false)
    private val lastErrorState = mutableStateOf<String?>(null)
    private var completedLoads = 0L
    private var loadedAtMs: Long? = null

    fun getValue(): Any? = valueState.value

    fun getLastError(): String? = lastErrorState.value

    fun isLoading(): Boolean = isLoadingState.value

    suspend fun loadValue(force: Boolean): Any? {
        if (!force && isFresh()) return valueState.value
        // Counting completed loads before waiting lets the check inside the lock see that another
        // caller loaded meanwhile. A failed load counts too, so a waiter can get the old value
        // even with force set.
        val loadsSeenBeforeWait = completedLoads
        return mutex.withLock {
            // Another caller finished a load while this one waited for the lock.
            if (completedLoads != loadsSeenBeforeWait && valueState.value != null) {
                return@withLock valueState.value
            }
            if (!force && isFresh()) return@withLock valueState.value
            isLoadingState.value = true
            try {
                valueState.value = loader()
                loadedAtMs = clock()
                lastErrorState.value = null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // On failure the previous value is kept and returned, and a blank or missing
                // message falls back to a default.
                lastErrorState.value = e.message?.takeIf { it.isNotBlank() } ?: "Could not load."
            } finally {
                completedLoads += 1
                isLoadingState.value = false
            }
            valueState.value
        }
    }

    fun invalidate() {
        loadedAtMs = null
    }

    fun isFresh(): Boolean {
        val loadedAt = loadedAtMs ?: return false
        // Fresh means strictly younger than maxAgeMs: with maxAgeMs 60000 and a load at 1000, a
        // clock of 60999 is fresh and 61000 is stale.
        return valueState.value != null && clock() - loadedAt < maxAgeMs
    }
}
