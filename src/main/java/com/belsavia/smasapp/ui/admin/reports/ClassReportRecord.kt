/*
 * Holds one class report's header fields and its label/value figures, and flattens them into a
 * plain map tagged "class_report"; docType and sourceRef are left out of that map.
 */
package com.belsavia.smasapp.ui.admin.reports

data class ClassReportRecord(
    val docType: String,
    val sourceRef: String,
    val title: String,
    val subject: String,
    val className: String,
    val covers: String,
    val figures: List<Pair<String, String>>
) {
    fun toMap(): Map<String, Any> {
        // Pairs with a blank value are dropped and the rest become two-item lists, so ("Mean", "")
        // vanishes while ("Mean", "62") becomes ["Mean", "62"].
        val rows = figures
            .filter { it.second.isNotBlank() }
            .map { listOf(it.first, it.second) }
        return mapOf(
            "kind" to "class_report",
            "title" to title,
            "subject" to subject,
            "class" to className,
            "covers" to covers,
            "rows" to rows
        )
    }
}
