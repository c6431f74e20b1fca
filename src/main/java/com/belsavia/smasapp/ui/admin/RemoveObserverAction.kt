/*
 * Stored callback that detaches the given observer from the given lifecycle when invoked, for use
 * as a cleanup step.
 */
package com.belsavia.smasapp.ui.admin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

internal class RemoveObserverAction(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleObserver,
) : Function0<Unit> {
    override fun invoke() {
        lifecycle.removeObserver(observer)
    }
}
