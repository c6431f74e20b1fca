/*
 * Callback bound to one student option that passes it to the membership handler.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.ListOption

class InvokeMembershipAction(
    private val onMembershipAction: (ListOption) -> Unit,
    private val student: ListOption,
) : () -> Unit {
    override fun invoke() { onMembershipAction(student) }
}
