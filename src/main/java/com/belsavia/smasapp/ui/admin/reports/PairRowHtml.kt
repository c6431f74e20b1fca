/*
 * Renders a label and value pair as one div row, with both passed through escapeHtml and the value
 * in bold.
 */
package com.belsavia.smasapp.ui.admin.reports

internal val Pair<String, String>.row: String
        get() {
            return "<div><span>${StudentProfilePrinter.escapeHtml(first)}</span>" +
                "<b>${StudentProfilePrinter.escapeHtml(second)}</b></div>"
        }
