/*
 * A list callback that accepts assessment create requests and does nothing with them.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminGradebookAssessmentCreateRequest


private object IgnoreListAction : (List<AdminGradebookAssessmentCreateRequest>) -> Unit {
    override fun invoke(it: List<AdminGradebookAssessmentCreateRequest>) {}
}
