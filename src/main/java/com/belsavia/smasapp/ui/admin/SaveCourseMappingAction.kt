/*
 * Commits the course code and name form into the course mapping state, then clears the form and
 * leaves edit mode.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import java.util.Locale
import kotlin.jvm.internal.Lambda

class SaveCourseMappingAction(
    private val courseCodeText: MutableState<String>,
    private val courseNameText: MutableState<String>,
    private val courseMappings: MutableState<Map<String, String>>,
    private val editingCourseCode: MutableState<String?>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Codes are trimmed and upper-cased with Locale.ROOT, so " cs101 " is stored as "CS101".
        val code: String = courseCodeText.value.trim().uppercase(Locale.ROOT)
        val trim: String = courseNameText.value.trim()
        // If either field is blank, nothing changes and the form keeps its text.
        if (!code.isBlank() && !trim.isBlank()) {
            val map: MutableMap<String, String> = courseMappings.value.toMutableMap()
            val previousCode: String? = editingCourseCode.value
            // When an edited entry got a new code, its old key is dropped.
            val oldCode: String? = if (previousCode != null && previousCode != code) previousCode else null
            if (oldCode != null) {
                map.remove(oldCode)
            }
            // An existing entry with the same code gets its name overwritten.
            map.put(code, trim)
            // Copying through a sorted map keeps entries in code order, and assigning a new map
            // notifies observers of the state.
            courseMappings.value = map.toSortedMap().toMap()
            courseCodeText.value = ""
            courseNameText.value = ""
            editingCourseCode.value = null
        }
    }
}
