/*
 * A zero-argument callback that calls startAppUpdateFlow with false.
 */
package com.belsavia.smasapp

private class DismissUpdateFlowAction(
    private val startAppUpdateFlow: (Boolean) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        startAppUpdateFlow(false)
    }
}
