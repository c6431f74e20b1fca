/*
 * A click handler that does nothing, for any place that requires a () -> Unit callback.
 */
package com.belsavia.smasapp.ui.admin

internal object EmptyAction : () -> Unit {
    override fun invoke() {
        // Empty
    }
}
