/*
 * Callable that runs pop on the captured stack with onClose.
 */
package com.belsavia.smasapp.ui.tools

private class ToolsHostPopRef<T>(
    private val stack: MutableList<T>,
    private val onClose: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        pop(stack, onClose)
    }
}
