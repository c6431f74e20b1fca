package com.belsavia.smasapp.ui.admin.offline

import app.dto.AdminQuizDetailResponse

/** Whether a quiz detail response succeeded and carries a quiz. */
object AuthApiClient : Function1<AdminQuizDetailResponse, Boolean> {
    /**
     * Both flags are required; a success response without a quiz counts as failure.
     */
    override operator fun invoke(it: AdminQuizDetailResponse) = it.success && it.quiz != null
}
