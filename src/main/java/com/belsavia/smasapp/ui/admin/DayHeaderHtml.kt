/*
 * Builds an HTML header cell holding the day number taken from the end of a date key.
 */
package com.belsavia.smasapp.ui.admin

object DayHeaderHtml : (String) -> String {

    override fun invoke(dateKey: String): String {
        // Keeps the last two characters minus leading zeros, so "-07" gives "7". "00" trims to
        // blank and falls back to "0".
        var day = dateKey.takeLast(2).trimStart('0')
        if (day.isBlank()) {
            day = "0"
        }
        return "<th class=\"day-h\">$day</th>"
    }
}
