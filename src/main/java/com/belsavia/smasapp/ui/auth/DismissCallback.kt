/*
 * Wraps an optional close action as a plain callable that does nothing when that action is null.
 */
package com.belsavia.smasapp.ui.auth

class DismissCallback(
    private val onClose: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        onClose?.let { close ->
            close()
        }
    }
}
