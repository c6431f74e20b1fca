package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminSetupChecklistStep

/**
 * Step click callback that ignores the step it receives and does nothing.
 */
private object OverviewSectionStepClick : (AdminSetupChecklistStep) -> Unit {
  override fun invoke(step: AdminSetupChecklistStep) = Unit
}
