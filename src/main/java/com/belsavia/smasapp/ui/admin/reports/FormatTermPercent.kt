/*
 * Formats a grading term as its HTML-escaped key plus weight percent, e.g. weight 40.0 gives "40%"
 * while 37.5 keeps "37.5%".
 */
package com.belsavia.smasapp.ui.admin.reports

import app.dto.GradingTerm

object FormatTermPercent : (GradingTerm) -> String {
    override fun invoke(term: GradingTerm): String {
        // Locale.US keeps the whole-number output independent of device locale.
        val weightLabel = if (term.getWeight() % 1.0 == 0.0) {
            String.format(java.util.Locale.US, "%.0f", term.getWeight())
        } else {
            term.getWeight().toString()
        }
        return StudentProfilePrinter.escapeHtml(term.getKey()) + " " + weightLabel + "%"
    }
}
