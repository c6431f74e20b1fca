/*
 * Binds a fixed Context so that each call wraps an action in a new TrackedTapAction.
 */
package com.belsavia.smasapp

import android.content.Context

class ContextActionFactory(
    private val context: Context
) : (() -> Unit) -> TrackedTapAction {
    override fun invoke(action: () -> Unit): TrackedTapAction {
        return TrackedTapAction(this.context, action)
    }
}
