/*
 * Passes the captured trimmed text to the save callback when invoked.
 */
package com.belsavia.smasapp.ui.common

private class SaveTrimmedAction(
    private val onSave: (String) -> Unit,
    private val trimmed: String,
) : () -> Unit {
    override fun invoke() {
        onSave(trimmed)
    }
}
