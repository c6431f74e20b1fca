/*
 * Reports whether the owner's lifecycle is now STARTED or RESUMED, the two states that pass
 * isAtLeast(STARTED).
 */
package com.belsavia.smasapp.ui.admin

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle

internal class IsLifecycleStartedAction(
    private val lifecycleOwner: LifecycleOwner,
) {
    operator fun invoke(): Boolean =
        lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
}
