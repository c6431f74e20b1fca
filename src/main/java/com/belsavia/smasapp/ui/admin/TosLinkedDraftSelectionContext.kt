/*
 * Holds the assessment type, an optional class and subject, and a base URL that defaults to the
 * configured one.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.network.BaseUrlConfig

data class TosLinkedDraftSelectionContext(
    val assessmentType: String,
    val classId: String? = null,
    val subjectCode: String? = null,
    val baseUrl: String = BaseUrlConfig.getConfiguredBaseUrl()
) {
    fun withBaseUrl(baseUrl: String): TosLinkedDraftSelectionContext = copy(baseUrl = baseUrl)
}
