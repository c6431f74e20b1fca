/*
 * Removes one course code from the shared mapping and, if that course is the one being edited,
 * also resets the form.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class DeleteCourseAction(
    private val code: String,
    private val courseMappings: MutableState<Map<String, String>>,
    private val editingCourseCode: MutableState<String?>,
    private val courseCodeText: MutableState<String>,
    private val courseNameText: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        val updated = courseMappings.value.toMutableMap()
        updated.remove(code)
        // Re-sorting by key keeps the mapping in course-code order, the same order
        // SaveCourseAction produces.
        courseMappings.value = updated.toSortedMap().toMap()

        if (editingCourseCode.value == code) {
            courseCodeText.value = ""
            courseNameText.value = ""
            editingCourseCode.value = null
        }
    }
}
