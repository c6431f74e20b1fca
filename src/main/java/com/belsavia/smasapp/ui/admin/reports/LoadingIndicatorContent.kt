package com.belsavia.smasapp.ui.admin.reports

import app.dto.AdminQuizListResponse

/** Selects the items of a quiz list response. */
private object LoadingIndicatorContent : (AdminQuizListResponse) -> Any? {
    /**
     * Returns the items as Any?, losing their element type.
     */
    override operator fun invoke(response: AdminQuizListResponse): Any? = response.quizzes
}
