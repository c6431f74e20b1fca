/*
 * Saves the form into the course mapping, adding a new course or replacing the edited one, then
 * clears the form.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class SaveCourseAction(
    private val courseCodeText: MutableState<String>,
    private val courseNameText: MutableState<String>,
    private val courseMappings: MutableState<Map<String, String>>,
    private val editingCourseCode: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        // Codes are normalized, so " cs101 " and "CS101" save under the same key "CS101".
        val code = courseCodeText.value.trim().uppercase()
        val name = courseNameText.value.trim()
        if (code.isBlank() || name.isBlank()) return

        val updated = courseMappings.value.toMutableMap()
        val originalCode = editingCourseCode.value
        // Renaming CS101 to CS102 drops the CS101 entry, so the course is not listed twice.
        if (originalCode != null && originalCode != code) {
            updated.remove(originalCode)
        }
        updated[code] = name
        courseMappings.value = updated.toSortedMap().toMap()

        courseCodeText.value = ""
        courseNameText.value = ""
        editingCourseCode.value = null
    }
}
