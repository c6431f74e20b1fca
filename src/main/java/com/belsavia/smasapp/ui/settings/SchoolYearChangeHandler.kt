/*
 * Writes each edited school-year text into the held MutableState, replacing the old value so
 * composables reading it recompose.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.runtime.MutableState

internal class SchoolYearChangeHandler(
    private val schoolYear: MutableState<String>
) : (String) -> Unit {
    override fun invoke(text: String) {
        schoolYear.value = text
    }
}
