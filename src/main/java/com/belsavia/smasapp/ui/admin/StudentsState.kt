/*
 * Bundles a student list, editor and loading flags, and the action callbacks into one immutable
 * value that is passed around as a unit.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminStudentAttendanceSummaryResponse
import app.dto.AdminStudentCreateRequest
import app.dto.AdminStudentItem
import app.dto.AdminStudentUpdateRequest
import app.dto.ClassInfo
import kotlin.collections.emptyList

/**
 * editorSeed and isCreateMode are separate fields, so nothing stops a seed from being set while in
 * create mode. The viewed-student fields and their two loaders default to empty, null, false and
 * no-op, so callers that never load them can leave them out. Because this data class holds
 * lambdas, equality also compares callback instances: a new capturing lambda makes an otherwise
 * equal state unequal.
 */
data class StudentsState(
    val items: List<AdminStudentItem>,
    val editorSeed: AdminStudentItem?,
    val isCreateMode: Boolean,
    val isSaving: Boolean,
    val viewedStudentClasses: List<ClassInfo> = emptyList(),
    val isLoadingViewedStudentClasses: Boolean = false,
    val viewedStudentAttendanceSummary: AdminStudentAttendanceSummaryResponse? = null,
    val isLoadingViewedStudentAttendanceSummary: Boolean = false,
    val onRefresh: () -> Unit,
    val onBulkUpdate: (List<AdminStudentItem>, String) -> Unit,
    val onDelete: (List<String>) -> Unit,
    val onUploadAvatar: (Long) -> Unit,
    val onClearAvatar: (Long) -> Unit,
    val onUpdateAvatarFraming: (Long, Float, Float, Float, Float) -> Unit,
    val onCreate: () -> Unit,
    val onEdit: (AdminStudentItem) -> Unit,
    val onDismissEditor: () -> Unit,
    val onSaveNew: (AdminStudentCreateRequest) -> Unit,
    val onSaveExisting: (String, AdminStudentUpdateRequest) -> Unit,
    val onLoadStudentClasses: (username: String) -> Unit = {},
    val onLoadStudentAttendanceSummary: (username: String) -> Unit = {},
)
