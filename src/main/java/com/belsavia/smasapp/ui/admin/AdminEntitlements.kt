package com.belsavia.smasapp.ui.admin

import app.dto.AdminProfileResponse

/**
 * Whether the educator's plan includes a dashboard section, written from its callers
 * (adminDashboardBodyItems, SectionSelectionAction, ModalDrawerSheetContent): the profile's
 * feature flags from /api/admin/mobile/me gate the sections named for them. Sections no flag
 * names, and a profile not loaded yet, are open (the flags themselves default to true).
 */
internal fun hasEntitlement(phase2Profile: AdminProfileResponse?, section: AdminSection): Boolean {
    val features = phase2Profile?.features ?: return true
    return when (section) {
        AdminSection.Gradebook -> features.gradebook
        AdminSection.Quizzes, AdminSection.Tos, AdminSection.Results -> features.quiz_system
        AdminSection.Reports -> features.analytics
        else -> true
    }
}

/** The status message the same callers show when a section is refused. */
internal fun entitlementUnavailableMessage(section: AdminSection): String =
    "${section.label} is not included in your current plan."
