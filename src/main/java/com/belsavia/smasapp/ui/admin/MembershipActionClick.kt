/*
 * Binds one student to the membership callback so it can serve as a no-argument click handler.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.EducatorClassStudent

private class MembershipActionClick(
    private val onMembershipAction: (EducatorClassStudent) -> Unit,
    private val student: EducatorClassStudent,
) : () -> Unit {
    override fun invoke() {
        onMembershipAction(student)
    }
}
