/*
 * Callable that moves question q one place down the items list and then selects it at its new
 * position.
 */
package com.belsavia.smasapp.ui.tools

class MoveItemDown(private val index: Int, private val state: FormSettingsState, private val q: FormQuestion) : () -> Unit {
    override fun invoke() {
        // This assumes q is at index. When index is already the last one, nothing moves.
        if (index < state.items.lastIndex) {
            state.items.removeAt(index)
            state.items.add(
                index + 1,
                q
            ); state.select(
            index + 1
        )
        }
    }
}
