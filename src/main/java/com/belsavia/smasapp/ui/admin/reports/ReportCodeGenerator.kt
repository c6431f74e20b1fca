/*
 * Produces a report code from the trimmed, upper-cased type, today's date and eight random
 * characters drawn with SecureRandom.
 */
package com.belsavia.smasapp.ui.admin.reports

import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

// Builds a code of the form TYPE-yyMMdd-XXXXXXXX.
object ReportCodeGenerator {
    private const val NUMBER_ALPHABET = "23456789ABCDEFGHJKMNPQRSTUVWXYZ" // omits 0, 1, I, L and O

    fun generate(docType: String): String {
        val now = Date()
        val secure: Random = SecureRandom()
        val datePart = SimpleDateFormat("yyMMdd", Locale.US).format(now)
        // Each of the 8 characters is one of 31 symbols, giving 31^8, about 8.5e11, possible
        // suffixes per type per day.
        val numberPart = (1..8).map { NUMBER_ALPHABET[secure.nextInt(NUMBER_ALPHABET.length)] }.joinToString("")
        return "${docType.trim().uppercase(Locale.US)}-$datePart-$numberPart"
    }
}
