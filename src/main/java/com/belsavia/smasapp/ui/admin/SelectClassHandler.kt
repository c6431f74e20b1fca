/*
 * Class-selection callback that always stores the chosen id. If that id is in the map, it fills
 * the semester and school year from that class, but only where they are still blank, so values the
 * user typed are kept.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.ClassInfo

class SelectClassHandler(
    private val classesById: Map<String, ClassInfo>,
    private val classId: MutableState<String>,
    private val semester: MutableState<String>,
    private val schoolYear: MutableState<String>
) : (String) -> Unit {

    override fun invoke(id: String) {
        classId.value = id
        val matched = classesById[id] ?: return
        if (semester.value.isBlank()) semester.value = matched.semester
        if (schoolYear.value.isBlank()) schoolYear.value = matched.schoolYear
    }
}
