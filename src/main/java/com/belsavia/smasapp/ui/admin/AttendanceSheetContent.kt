/*
 * Builds an attendance sheet's content as a composable function object. The constructor captures
 * the attendance screen's data, state holders and callbacks. invoke passes all of them, unchanged,
 * in one TaskAttachment to N.j2_2.q, together with AdminComposableLambdas.sheetButtonContent. The
 * MutableState fields are shared by reference, so any write made through them is seen by whoever
 * owns them.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.dto.AdminClassScheduleItem
import app.dto.EducatorClassStudent
import app.dto.StudentClassSummary
import kotlinx.coroutines.CoroutineScope

class AttendanceSheetContent(
    private val status: String?,
    private val pendingBulkStatus: MutableState<String?>,
    private val attendanceReadOnly: Boolean,
    private val students: List<EducatorClassStudent>,
    private val selectedSchedule: AdminClassScheduleItem,
    private val ownerAdminUsername: String,
    private val classInfo: StudentClassSummary?,
    private val autoSaveScope: CoroutineScope,
    private val attendanceRecord: MutableState<AdminAttendanceRecord?>,
    private val hasUnsavedChanges: MutableState<Boolean>,
    private val saveMessage: MutableState<SaveMessageContent?>,
    private val selectedDate: MutableState<String>,
    private val onSaveCachedRecord: D6.j
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, dirty: Int) {
        // `and` binds tighter than `!=`, so the mask is applied first. The body runs unless the
        // masked flags equal 2 and the composer also allows skipping.
        if (dirty and 11 != 2 || !composer.skipping) {
            N.j2_2.q(
                TaskAttachment(status, pendingBulkStatus, attendanceReadOnly, students, selectedSchedule, ownerAdminUsername, classInfo, autoSaveScope, attendanceRecord, hasUnsavedChanges, saveMessage, selectedDate, onSaveCachedRecord),
                null, false, null, null, null, null, null, null,
                AdminComposableLambdas.sheetButtonContent,
                composer, 805306368, 510
            )
        } else {
            // Nothing relevant changed, so the group's earlier output is kept as it is.
            composer.skipToGroupEnd()
        }
    }
}
