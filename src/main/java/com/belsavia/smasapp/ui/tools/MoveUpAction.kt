/*
 * Moves a question one slot earlier in state.items and keeps it selected.
 */
package com.belsavia.smasapp.ui.tools


internal class MoveUpAction(
    private val index: Int,
    private val state: SettingsState,
    private val question: FormQuestion
) : Function0<Unit> {
    override operator fun invoke() {
        // Index 0 is a no-op; index 2 moves to 1.
        if (index > 0) {
            state.items.removeAt(index)
            state.items.add(index - 1, question)
            state.selected = index - 1
        }
    }
}
