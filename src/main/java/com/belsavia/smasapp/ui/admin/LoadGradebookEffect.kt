/*
 * Effect run when a class is picked. It clears the selected detail date, then requests that
 * class's calendar gradebook once per class id, recording the loaded id so reruns for the same
 * class stop there.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.StudentClassSummary
import kotlinx.coroutines.CoroutineScope

internal class LoadGradebookEffect(
    private val onRefreshCalendarGradebook: (subjectId: String, classId: String) -> Unit,
    private val selectedClass: MutableState<StudentClassSummary?>,
    private val selectedDetailDateKey: MutableState<String?>,
    private val loadedGradebookForClassId: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val classItem = selectedClass.value ?: return
        selectedDetailDateKey.value = null
        if (loadedGradebookForClassId.value == classItem.class_id) {
            return
        }
        val subjectCode = classItem.subject_code.trim()
        // Fall back to the subject name when the class has no subject code
        val effectiveCode = subjectCode.ifBlank {
            classItem.subject.trim()
        }
        if (effectiveCode.isNotBlank()) {
            onRefreshCalendarGradebook.invoke(effectiveCode, classItem.class_id)
            loadedGradebookForClassId.value = classItem.class_id
        }
    }
}
