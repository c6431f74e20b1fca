/*
 * Immutable value holding a mode and an assessment type, with class id and subject code optional
 * and null by default.
 */
package com.belsavia.smasapp.ui.admin

data class TosFirstNavigationRequest(
    val mode: TosSourceMode,
    val assessmentType: String,
    val classId: String? = null,
    val subjectCode: String? = null
)
