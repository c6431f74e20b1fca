/*
 * Formats a pair as "<first> currently uses <second>.", so ("A", "B") gives "A currently uses B.".
 */
package com.belsavia.smasapp.ui.admin.documents

object UsageMessageFormatter : (Pair<String, String>) -> String {
    override fun invoke(pair: Pair<String, String>): String {
        val (catalog, usedBy) = pair
        return "$catalog currently uses $usedBy."
    }
}
