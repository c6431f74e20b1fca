package com.belsavia.smasapp.ui.admin.documents

/**
 * The type filter on the Shared Library screen; [reportType] is null
 * for [ALL], meaning no type restriction.
 */
enum class SharedTypeFilter(val reportType: String?, val chipLabel: String) {
    /**
     * A null reportType means no type filter is applied to the list.
     */
    ALL(null, "All"),
    QUESTIONNAIRE("QUESTIONNAIRE", "Questionnaire"),
    TOS("TOS", "TOS")
}
