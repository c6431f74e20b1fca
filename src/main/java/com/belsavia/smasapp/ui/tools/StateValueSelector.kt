/*
 * Returns a summary row's student user_id as its selected value.
 */
package com.belsavia.smasapp.ui.tools

internal object StateValueSelector : Function1<PickerSummaryRow, Any?> {
    override fun invoke(row: PickerSummaryRow): Any? = row.student.user_id
}
