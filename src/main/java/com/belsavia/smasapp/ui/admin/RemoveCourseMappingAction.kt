/*
 * Removes one course code from the course mappings state, and clears the course editor if that
 * code was the one being edited.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class RemoveCourseMappingAction(
    private val code: String,
    private val courseMappings: MutableState<Map<String, String>>,
    private val editingCourseCode: MutableState<String?>,
    private val courseCodeText: MutableState<String>,
    private val courseNameText: MutableState<String>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Copies the map, drops the key and re-sorts by code, so the stored map stays ordered. A
        // code that is not in the map just yields a re-sorted copy.
        courseMappings.value = courseMappings.value.toMutableMap().apply {
            remove(code)
        }.toSortedMap().toMap()
        // The editor fields are reset only when the removed code is the one currently open for
        // editing.
        if (editingCourseCode.value == code) {
            courseCodeText.value = ""
            courseNameText.value = ""
            editingCourseCode.value = null
        }
    }
}
