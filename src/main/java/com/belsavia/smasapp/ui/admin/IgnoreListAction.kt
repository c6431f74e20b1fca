package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminGradebookAssessmentCreateRequest

import com.belsavia.smasapp.ui.admin.functional.Picker1

/**
 * Stateless callback that drops the list of create requests it receives.
 */
private object IgnoreListAction : Picker1<List<AdminGradebookAssessmentCreateRequest>> {
    override fun invoke(it: List<AdminGradebookAssessmentCreateRequest>) {}
}
