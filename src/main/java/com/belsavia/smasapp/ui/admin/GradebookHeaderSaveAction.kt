/*
 * When invoked, reads the current date and time text, merges them with gradebookCombineDateTime,
 * and passes the combined string to onSave.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class GradebookHeaderSaveAction(
    private val onSave: (String) -> Unit,
    private val dateText: MutableState<String>,
    private val timeText: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        val iso = gradebookCombineDateTime(dateText.value, timeText.value)
        return onSave(iso)
    }
}
