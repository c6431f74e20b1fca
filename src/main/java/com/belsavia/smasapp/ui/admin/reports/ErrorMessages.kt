/*
 * Accepts a gradebook response only when it reports success and carries at least one course.
 */
package com.belsavia.smasapp.ui.admin.reports

import app.dto.AdminSubjectGradebookResponse

internal object ErrorMessages : Function1<AdminSubjectGradebookResponse, Boolean> {

    override operator fun invoke(response: AdminSubjectGradebookResponse): Boolean {
        return (response.isSuccess() && !response.getCourses().isEmpty())
    }
}
