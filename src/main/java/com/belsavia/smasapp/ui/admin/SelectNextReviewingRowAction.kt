/*
 * Moves review to the next row of the filtered list. It reports the new index, records that row's
 * student user id and clears any local message.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminTaskSubmissionRow
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class SelectNextReviewingRowAction(
    private val reviewingIndex: Int?,
    private val filteredRows: List<AdminTaskSubmissionRow>,
    private val onSelectIndex: (Int) -> Unit,
    private val reviewingStudentUserId: MutableState<Int?>,
    private val localMessage: MutableState<String?>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Without a current index, nothing happens.
        if (reviewingIndex != null) {
            // Stays on the last row when already at the end.
            val nextIndex = (reviewingIndex + 1).coerceAtMost(filteredRows.lastIndex)
            // With an empty list, lastIndex is -1, so getOrNull returns null and nothing changes.
            filteredRows.getOrNull(nextIndex)?.let { nextRow ->
                onSelectIndex.invoke(nextIndex)
                reviewingStudentUserId.value = nextRow.student.user_id
                localMessage.value = null
            }
        }
    }
}
