package com.belsavia.smasapp.ui.tools

/** Keeps only the first 16 characters of the typed unit. */
private class SetUnitFromInput(private val output: ToolDraft) : (String) -> Unit {
    /**
     * Longer input is cut silently to 16 characters, not rejected.
     */
    override fun invoke(value: String) { output.unit = value.take(16) }
}
