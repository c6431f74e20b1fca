/*
 * Turns blank or null text into an empty string and normalizes any other text.
 */
package com.belsavia.smasapp.ui.admin

object NormalizeTextOrEmpty : (String?) -> String {
    /**
     * For example, null or "   " gives "".
     */
    override fun invoke(value: String?): String = value
        ?.takeIf { it.isNotBlank() }
        ?.normalizeText()
        .orEmpty()
}
