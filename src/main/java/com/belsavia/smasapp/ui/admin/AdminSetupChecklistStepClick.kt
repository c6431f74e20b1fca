/*
 * Builds a checklist step click handler that ignores the step it receives.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminSetupChecklistStep

internal fun adminSetupChecklistStepClick(): (AdminSetupChecklistStep) -> Unit =
    { _ -> }
