/*
 * Binds one BloomLevel to the callback, so invoking it passes that item.
 */
package com.belsavia.smasapp.ui.admin.offline

internal class AnotherAttemptAction(
    private val onAnotherAttempt: (BloomLevel) -> Unit,
    private val item: BloomLevel,
) : (() -> Unit) {
    override fun invoke() { onAnotherAttempt(item) }
}
