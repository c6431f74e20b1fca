/*
 * Calls the shared-designs endpoint only to set the controller's membership. A failed check or a
 * thrown exception gives ERROR.
 */
package com.belsavia.smasapp.ui.admin.documents

import app.dto.SharedDesignsResponse

suspend fun DocumentsController.loadMembershipSuspend() {
    membership = try {
        val response = apiService.listSharedDesigns()
        val body: SharedDesignsResponse? = response.b
        when {
            !response.a.d() || body == null || !body.isSuccess -> MembershipState.ERROR
            body.isInstitutionMember -> MembershipState.MEMBER
            else -> MembershipState.NOT_MEMBER
        }
    } catch (_: Exception) {
        MembershipState.ERROR
    }
}
