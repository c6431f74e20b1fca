/*
 * Loads shared designs into screenState as LoadedState, or as SharedDesignsError with a message.
 * Membership is set only on success, so a failure leaves the earlier membership unchanged.
 */
package com.belsavia.smasapp.ui.admin.documents

import app.dto.SharedDesignsResponse

suspend fun DocumentsController.loadSharedDesignsSuspend() {
    screenState = try {
        val response = apiService.listSharedDesigns()
        val body: SharedDesignsResponse? = response.b
        if (response.a.d() && body != null && body.isSuccess) {
            membership = when {
                body.isInstitutionMember -> MembershipState.MEMBER
                else -> MembershipState.NOT_MEMBER
            }
            // A null shared_designs list becomes an empty list, so the loaded state never holds
            // null.
            LoadedState(body.shared_designs.orEmpty(), body.isInstitutionMember)
        } else {
            // If the extracted message is blank, the default text is used instead.
            SharedDesignsError(
                ErrorMessageExtractor.extractErrorMessage(
                    response,
                    fallback = "Couldn't load shared designs.",
                ).ifBlank { "Couldn't load shared designs." },
            )
        }
    } catch (_: Exception) {
        SharedDesignsError("Couldn't load shared designs. Check your connection and try again.")
    }
}
