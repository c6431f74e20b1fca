/*
 * Carries document and report settings for the admin side; every field has an empty default, so it
 * can be built with no arguments.
 */
package app.dto

/**
 * The logos map holds a flag per key and logo_urls holds a string per key; nothing here keeps
 * their keys in step.
 */
data class AdminDocumentsSettings(
    val report_samples: List<String> = emptyList(),
    val report_sample_items: List<Any> = emptyList(),
    val selected_report_template: String = "",
    val reports_folder: String = "",
    val report_samples_folder: String = "",
    val logos: Map<String, Boolean> = emptyMap(),
    val logo_urls: Map<String, String> = emptyMap(),
)
