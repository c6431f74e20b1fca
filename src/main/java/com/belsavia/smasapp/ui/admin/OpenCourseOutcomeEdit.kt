/*
 * Menu action that closes the question menu and opens course-outcome editing for the question at
 * menuIndex, with both values held in shared nullable index states.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class OpenCourseOutcomeEdit(
    private val menuIndex: Int,
    private val questionMenuIndex: MutableState<Int?>,
    private val courseOutcomeEditIndex: MutableState<Int?>,
) : () -> Unit {
    override fun invoke() {
        questionMenuIndex.value = null
        courseOutcomeEditIndex.value = menuIndex
    }
}
