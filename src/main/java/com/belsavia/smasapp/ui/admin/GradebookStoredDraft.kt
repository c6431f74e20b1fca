/*
 * Holds a stored gradebook draft: an optional base number and its text.
 */
package com.belsavia.smasapp.ui.admin

data class GradebookStoredDraft(
    val base: Double?,
    val text: String
)
