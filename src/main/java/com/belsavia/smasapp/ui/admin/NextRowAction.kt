/*
 * Steps the review to the next row of the filtered list, updating the selected index and the
 * reviewed student's user id together and clearing the local message; a null current index does
 * nothing.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AdminTaskSubmissionRow

private class NextRowAction(
    private val reviewingIndex: Int?,
    private val filteredRows: List<AdminTaskSubmissionRow>,
    private val onSelectIndex: (Int?) -> Unit,
    private val reviewingStudentUserIdState: MutableState<Int?>,
    private val localMessageState: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
            reviewingIndex?.let { index ->
                val nextIndex = (index + 1).coerceAtMost(filteredRows.lastIndex)
                val nextRow = filteredRows.getOrNull(nextIndex) ?: return@let
                onSelectIndex(nextIndex)
                reviewingStudentUserIdState.value = nextRow.student.user_id
                localMessageState.value = null
            }
        }

}
