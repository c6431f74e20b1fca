/*
 * Maps a list concurrently with one async child per item, while the semaphore caps how many
 * transforms run at once. Results keep input order, and coroutineScope cancels the other children
 * if one throws.
 */
package com.belsavia.smasapp.ui.student.state

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore

internal suspend inline fun <T, R> List<T>.parallelMap(
    semaphore: Semaphore,
    crossinline transform: suspend (T) -> R
): List<R> = coroutineScope {
    map { item ->
        async {
            semaphoreGuardedTransform(semaphore, transform, item)
        }
    }.awaitAll()
}
