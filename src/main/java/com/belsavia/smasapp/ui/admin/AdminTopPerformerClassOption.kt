/*
 * Pairs a class id and a subject code with a display label.
 */
package com.belsavia.smasapp.ui.admin

internal data class AdminTopPerformerClassOption(
    val classId: String,
    val subjectCode: String,
    val label: String
)
