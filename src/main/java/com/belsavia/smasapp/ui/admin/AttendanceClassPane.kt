/*
 * Chooses what the attendance pane shows, using the caller's shared class, student and selection
 * state. The when branches are checked in order: a loading notice while the class list is still
 * empty, then an empty-list notice, then a prompt to pick a class on tablets, and otherwise the
 * class content. Student data, errors and the callbacks for caching and saving attendance go
 * straight to AttendanceClassContent. Students are reloaded through the shared reload token.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import dto.AdminEducatorClassAttendanceRecordSaveRequest
import app.dto.ClassInfo

class AttendanceClassPane(
    private val selectedClass: ClassInfo?,
    private val isTabletLayout: Boolean,
    private val ownerAdminUsername: String,
    private val onGetCachedEducatorClassAttendanceSchedules: ((String) -> AdminEducatorClassAttendanceSchedulesResponse?)?,
    private val onReplaceEducatorClassAttendanceSchedules: ((String, Int, Long, AdminEducatorClassAttendanceSchedulesResponse?) -> Unit)?,
    private val onGetCachedEducatorClassAttendanceRecord: ((String, Int, Int, Int, Int) -> AdminEducatorClassAttendanceRecordResponse?)?,
    private val onHasPendingEducatorClassAttendanceRecord: ((String, Int, Int, Int, Int) -> Boolean)?,
    private val onSaveEducatorClassAttendanceRecord: ((AdminEducatorClassAttendanceRecordSaveRequest, String, Int) -> Unit)?,
    private val classesLoading: MutableState<Boolean>,
    private val classes: MutableState<List<ClassInfo>>,
    private val classesError: MutableState<String?>,
    private val classStudents: MutableState<List<*>>,
    private val studentsLoading: MutableState<Boolean>,
    private val studentsError: MutableState<String?>,
    private val studentsReloadToken: MutableIntState
) {
    @Composable
    operator fun invoke() {

        when {
            // A reload that starts after classes have arrived does not show this notice, because
            // the list is no longer empty.
            classesLoading.value && classes.value.isEmpty() -> EmptyState(
                "Loading Classes",
                "Loading the classes you manage."
            )
            // This branch is also reached when loading ended with an error. The error text, if
            // any, replaces the default sentence.
            classes.value.isEmpty() -> EmptyState(
                "No Classes",
                classesError.value ?: "You don't manage any classes yet."
            )
            selectedClass == null && isTabletLayout -> EmptyState(
                "Select a Class",
                "Choose a class on the left to create, open, or edit its attendance."
            )
            // On a non-tablet layout with no class chosen, this pane draws nothing.
            selectedClass == null -> Unit
            else -> {
                // The reload lambda is remembered, so one instance built from studentsReloadToken
                // is kept across recompositions.
                AttendanceClassContent(
                    currentClass = selectedClass,
                    classStudents = classStudents.value,
                    studentsLoading = studentsLoading.value,
                    studentsError = studentsError.value,
                    ownerAdminUsername = ownerAdminUsername,
                    onGetCachedEducatorClassAttendanceSchedules = onGetCachedEducatorClassAttendanceSchedules,
                    onReplaceEducatorClassAttendanceSchedules = onReplaceEducatorClassAttendanceSchedules,
                    onGetCachedEducatorClassAttendanceRecord = onGetCachedEducatorClassAttendanceRecord,
                    onHasPendingEducatorClassAttendanceRecord = onHasPendingEducatorClassAttendanceRecord,
                    onSaveEducatorClassAttendanceRecord = onSaveEducatorClassAttendanceRecord,
                    onReloadStudents = remember { IncrementReloadTokenLambda(studentsReloadToken) }
                )
            }
        }
    }
}
