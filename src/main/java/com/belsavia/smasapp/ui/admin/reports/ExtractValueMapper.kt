/*
 * Maps an educator classes response to its success field.
 */
package com.belsavia.smasapp.ui.admin.reports

import app.dto.EducatorClassesResponse

object ExtractValueMapper : (EducatorClassesResponse) -> Any {
    override fun invoke(it: EducatorClassesResponse) = it.success
}
