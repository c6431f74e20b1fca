/*
 * Adds a blank question just after the selected one, then selects it.
 */
package com.belsavia.smasapp.ui.tools

private class InsertItemAction(private val state: SettingsState) : Function0<Unit> {
    override fun invoke() {
        // Clamped to the list size, so index 5 with 3 questions inserts at 3; index -1 inserts at
        // 0.
        val at = (state.selectedIndex + 1).coerceAtMost(state.questions.size)
        state.questions.add(
            at, FormQuestion.create(
                uniqueQuestionId(state.questions.map { it.id }),
                false
            )
        )
        state.select(at)
    }
}
