/*
 * Callable that sets the shared category state to this item's index.
 */
package com.belsavia.smasapp.ui.tools

private class SelectCategoryAction(
    private val index: Int,
    private val category: androidx.compose.runtime.MutableIntState
) : () -> Unit {
    override fun invoke() {
        category.intValue = index
    }
}
