/*
 * Function object that takes a class students response and returns its success value.
 */
package com.belsavia.smasapp.ui.admin.offline

import app.dto.EducatorClassStudentsResponse

private object ExtractValueLambda : (EducatorClassStudentsResponse) -> Any? {
    override fun invoke(response: EducatorClassStudentsResponse) = response.success
}
