/*
 * Clear action for schedules that reports null, not an empty list, to the change callback.
 */
package com.belsavia.smasapp.ui.admin

private class StudentBulkActionsClearSchedules(
    private val onSchedulesChange: (List<String>?) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onSchedulesChange(null)
    }
}
