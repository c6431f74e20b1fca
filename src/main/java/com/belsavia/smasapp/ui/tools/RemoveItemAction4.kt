/*
 * Deletes section index from state and selects the section before it.
 */
package com.belsavia.smasapp.ui.tools

class RemoveItemAction4(
    private val state: SettingsState,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // The last remaining section is never removed.
        if (state.sections.size > 1) {
            state.sections.removeAt(index)
            // Example: removing 3 selects 2; removing 0 stays at 0.
            state.selectedIndex = (index - 1).coerceAtLeast(0)
        }
    }
}
