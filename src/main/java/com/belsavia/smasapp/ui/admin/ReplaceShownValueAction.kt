package com.belsavia.smasapp.ui.admin

/** Replaces the shown value at [index], turning commas into spaces. */
private class ReplaceShownValueAction(
    private val onChange: (List<String>) -> Unit,
    private val shown: List<String>,
    private val index: Int,
) : (String) -> Unit {
    /**
     * Copies the list so the caller's list is never mutated. A bad index throws.
     */
    override fun invoke(value: String) {
        val next = shown.toMutableList()
        // Commas are swapped for spaces, so "a,b" is stored as "a b".
        next[index] = value.replace(",", " ")
        onChange(next)
    }
}
