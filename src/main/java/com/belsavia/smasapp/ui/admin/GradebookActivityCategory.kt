/*
 * Gradebook activity categories, each with a display label and title prefix.
 */
package com.belsavia.smasapp.ui.admin

internal enum class GradebookActivityCategory(
    val label: String,
    val titlePrefix: String,
) {
    Written("Written", "WW "),
    Performance("Performance", "PT "),
    Exam("Exam", "Exam "),
}
