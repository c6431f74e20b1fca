/*
 * Two parsers are tried in turn: Instant first for stamps in UTC, then OffsetDateTime for stamps
 * that carry an explicit offset.
 */
package com.belsavia.smasapp.ui.tools

import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException

/**
 * Reads a server time stamp (ISO-8601, "Z" or an offset) as epoch milliseconds; null for blank or
 * unparseable text.
 */
object TimeParser {
    fun parse(text: String?): Long? {
        // Null becomes empty and surrounding whitespace is trimmed, so both fall into the blank
        // check below.
        val value = text?.trim().orEmpty()
        if (value.isBlank()) return null
        return try {
            Instant.parse(value).toEpochMilli()
        } catch (_: DateTimeParseException) {
            try {
                // An offset such as +02:00 is converted to UTC before the milliseconds are taken.
                // Only DateTimeParseException is caught here.
                OffsetDateTime.parse(value).toInstant().toEpochMilli()
            } catch (_: DateTimeParseException) {
                null
            }
        }
    }
}
