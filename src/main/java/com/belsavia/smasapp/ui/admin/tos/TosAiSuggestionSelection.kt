/*
 * Immutable set of selected suggestion indexes. Each change returns a copy. Once submitted is
 * true, clear, selectUpTo and toggle all return the same instance unchanged.
 */
package com.belsavia.smasapp.ui.admin.tos

data class TosAiSuggestionSelection(
    val selected: Set<Int> = emptySet(),
    val submitted: Boolean = false,
) {
    fun clear(): TosAiSuggestionSelection =
        if (submitted) this else copy(selected = emptySet())

    fun canSubmit(): Boolean = !submitted && selected.isNotEmpty()

    val selectedCount: Int
        get() = selected.size

    fun <T> filterSelected(candidates: List<T>): List<T> =
        candidates.filterIndexed { i, _ -> selected.contains(i) }

    /**
     * selectUpTo(3) selects indexes 0, 1 and 2; zero or a negative value selects none.
     */
    fun selectUpTo(i: Int): TosAiSuggestionSelection =
        if (submitted) this else copy(selected = (0..<i).toSet())

    fun toggle(i: Int): TosAiSuggestionSelection =
        if (submitted) this
        else copy(selected = if (selected.contains(i)) selected - i else selected + i)
}
