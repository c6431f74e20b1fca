/*
 * Steps the review back one row in filteredRows. It takes reviewingIndex minus one, clamped at 0,
 * reports that index through onSelectIndex, stores the row's student user_id and clears
 * localMessage. The three writes happen only when reviewingIndex is non-null and a row exists at
 * the new index.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminTaskSubmissionRow
import kotlin.jvm.internal.Lambda

public class ReviewPreviousStudentAction : Lambda<Unit>, Function0<Unit> {
    private val filteredRows: List<AdminTaskSubmissionRow>

    /**
     * The index is captured at construction, so later changes are not seen by this action.
     */
    private val reviewingIndex: Int?

    private val reviewingStudentUserId: MutableState<Int?>

    private val onSelectIndex: Function1<Int, Unit>

    private val localMessage: MutableState<String?>

    public constructor(reviewingIndex: Int?, filteredRows: List<AdminTaskSubmissionRow>, onSelectIndex: Function1<Int, Unit>, reviewingStudentUserId: MutableState<Int?>, localMessage: MutableState<String?>) : super(0)  {
        this.reviewingIndex = reviewingIndex
        this.filteredRows = filteredRows
        this.onSelectIndex = onSelectIndex
        this.reviewingStudentUserId = reviewingStudentUserId
        this.localMessage = localMessage
    }

    public override operator fun invoke(): Unit {
        if (reviewingIndex != null) {
            // At the start the clamp reselects row 0, so 3 gives 2 and 0 gives 0.
            val newIndex: Int = maxOf(reviewingIndex - 1, 0)
            // getOrNull covers an index past the end. For example, index 5 on a 3-row list gives
            // 4, finds no row and changes nothing.
            val row: AdminTaskSubmissionRow? = this.filteredRows.getOrNull(newIndex)
            if (row != null) {
                this.onSelectIndex.invoke(newIndex)
                this.reviewingStudentUserId.value = row.student.user_id
                this.localMessage.value = null
            }
        }
    }
}
