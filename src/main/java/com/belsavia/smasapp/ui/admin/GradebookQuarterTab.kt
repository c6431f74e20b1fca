/*
 * Lists four gradebook tabs, each with a label string; Report's label differs from its constant
 * name.
 */
package com.belsavia.smasapp.ui.admin

internal enum class GradebookQuarterTab(val label: String) {
    Midterm("Midterm"),
    Final("Final"),
    Summary("Summary"),
    Report("Report of Rating")
}
