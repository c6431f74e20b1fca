/*
 * Display data for one topic row; accuracyLabel may be null.
 */
package com.belsavia.smasapp.ui.student.progress

data class ProgressTopicRow(
    val name: String,
    val detail: String,
    val accuracyLabel: String?
)
