/*
 * Callable that removes the item at a fixed index from outputs.
 */
package com.belsavia.smasapp.ui.tools

private class RemoveOutputAction<T>(
    private val outputs: MutableList<T>,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        outputs.removeAt(index)
    }
}
