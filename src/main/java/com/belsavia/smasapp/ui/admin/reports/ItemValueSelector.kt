/*
 * Function object that returns only the success flag of a class students response.
 */
package com.belsavia.smasapp.ui.admin.reports

import app.dto.EducatorClassStudentsResponse

object ItemValueSelector : (EducatorClassStudentsResponse) -> Any {
    override fun invoke(it: EducatorClassStudentsResponse): kotlin.Boolean = it.success
}
