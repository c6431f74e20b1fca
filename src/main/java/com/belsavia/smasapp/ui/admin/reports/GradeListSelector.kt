/*
 * Treats a quiz list response as usable whenever its success flag is set.
 */
package com.belsavia.smasapp.ui.admin.reports

import app.dto.AdminQuizListResponse

internal object GradeListSelector : Function1<AdminQuizListResponse, Boolean> {

    override operator fun invoke(response: AdminQuizListResponse): Boolean {
        return response.success
    }
}
