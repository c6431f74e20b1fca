package com.belsavia.smasapp.ui.admin.offline

import app.dto.AdminQuizListItem
import app.dto.AdminQuizListResponse

/**
 * Selector that takes the item list out of a quiz list response.
 */
object SignatoryNameSelector : Function1<AdminQuizListResponse, List<AdminQuizListItem>?> {
    /**
     * Returns the response's success field as it is, so a null there yields null.
     */
    override fun invoke(response: AdminQuizListResponse) = response.success
}
