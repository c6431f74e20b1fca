/*
 * Copies the assessment_key of the column's assessment into entryKey each time it is invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ColumnEntryKeyUpdater(
    private val column: GradebookPhoneColumn, private val entryKey: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        entryKey.value = column.assessment.assessment_key
    }
}
