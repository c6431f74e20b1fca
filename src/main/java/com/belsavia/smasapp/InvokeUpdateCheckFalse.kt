/*
 * Wraps triggerAppUpdateCheck so that each call passes false and suspends until the check returns.
 */
package com.belsavia.smasapp

private class InvokeUpdateCheckFalse(
    private val triggerAppUpdateCheck: suspend (Boolean) -> Unit,
) {
    suspend operator fun invoke() {
        triggerAppUpdateCheck(false)
    }
}
