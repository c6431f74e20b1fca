/*
 * Runs a transform while holding one semaphore permit, released in finally so a throwing or
 * cancelled transform still gives its permit back.
 */
package com.belsavia.smasapp.ui.student.state

import kotlinx.coroutines.sync.Semaphore

internal suspend inline fun <T, R> semaphoreGuardedTransform(
    semaphore: Semaphore,
    crossinline transform: suspend (T) -> R,
    item: T
): R {
    semaphore.acquire()
    try {
        return transform(item)
    } finally {
        semaphore.release()
    }
}
