/*
 * Releases a mutex for a waiting continuation when invoked, ignoring the cause. Variant 0 unlocks
 * with the waiter's owner directly, while other variants first write that owner into the mutex
 * through ownerUpdater.
 */
package app.sync

import kotlin.jvm.internal.Lambda

public class SemaphoreCancelHandler(
    @JvmField val mutex: MutexImpl,
    @JvmField val waiter: OwnedContinuation,
    @JvmField val variant: Int,
) : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        when (variant) {
            0 -> mutex.unlock(waiter.owner)
            else -> {
                // Record the waiter as owner before releasing the lock.
                MutexImpl.ownerUpdater.set(mutex, waiter.owner)
                mutex.unlock(waiter.owner)
            }
        }
    }
}
