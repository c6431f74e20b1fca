/*
 * Maps a string to only its first character, upper-cased.
 */
package com.belsavia.smasapp.ui.admin.reports

import java.util.Locale

object CapitalizeMapper : (String) -> String {
    /**
     * Locale.ROOT keeps the result the same on every device; empty input gives an empty string.
     */
    override fun invoke(it: String) = it.take(1).uppercase(Locale.ROOT)
}
