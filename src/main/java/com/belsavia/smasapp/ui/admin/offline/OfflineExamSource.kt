/*
 * Bundles a quiz detail with an optional class name, roster, print settings and branding,
 * defaulting to empty or null.
 */
package com.belsavia.smasapp.ui.admin.offline

import app.dto.AdminPrintSettings
import app.dto.AdminQuizDetailItem

internal data class OfflineExamSource(
    val detail: AdminQuizDetailItem,
    val className: String = "",
    val roster: List<String> = emptyList(),
    val printSettings: AdminPrintSettings? = null,
    val branding: OfflineExamBrandingPdf? = null,
)
