package com.belsavia.smasapp.ui.admin

import app.dto.AdminStudentAttendanceSummaryResponse
import app.dto.ClassInfo
import app.dto.Student
import kotlin.collections.emptyList

/**
 * Snapshot of the admin students screen plus its callbacks. The viewed-student fields default to
 * empty or not loading, and the two loader callbacks default to no-ops, so callers that never show
 * a student's classes or attendance can omit them.
 */
data class StudentsState(
    val items: List<Student>,
    val editorSeed: Student?,
    val isCreateMode: Boolean,
    val isSaving: Boolean,
    val viewedStudentClasses: List<ClassInfo> = emptyList(),
    val isLoadingViewedStudentClasses: Boolean = false,
    val viewedStudentAttendanceSummary: AdminStudentAttendanceSummaryResponse? = null,
    val isLoadingViewedStudentAttendanceSummary: Boolean = false,
    val onRefresh: () -> Unit,
    val onBulkUpdate: (List<Student>, String) -> Unit,
    val onDelete: (Long) -> Unit,
    val onUploadAvatar: (Long) -> Unit,
    val onClearAvatar: (Long) -> Unit,
    val onUpdateAvatarFraming: (Long, Float, Float, Float, Float) -> Unit,
    val onCreate: () -> Unit,
    val onEdit: (Student) -> Unit,
    val onDismissEditor: () -> Unit,
    val onSaveNew: (Student) -> Unit,
    val onSaveExisting: (Student, String) -> Unit,
    val onLoadStudentClasses: (studentId: Long) -> Unit = {},
    val onLoadStudentAttendanceSummary: (studentId: Long) -> Unit = {},
)
