/*
 * Probes one candidate URL while holding a semaphore permit, which caps how many probes run at
 * once. Returns the candidate if the probe succeeds, otherwise null.
 */
package com.belsavia.smasapp.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Semaphore
import okhttp3.OkHttpClient

suspend fun probeCandidate(
    semaphore: Semaphore,
    candidate: String,
    scanHttpClient: OkHttpClient,
    scope: CoroutineScope
): String? {
    semaphore.acquire()
    return try {
        if (BaseUrlResolver.probeServerTime(candidate, scanHttpClient)) candidate else null
    } finally {
        // Released in `finally`, so a thrown or cancelled probe still frees its permit.
        semaphore.release()
    }
}
