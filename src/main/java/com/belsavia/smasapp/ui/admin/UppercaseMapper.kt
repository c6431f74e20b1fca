package com.belsavia.smasapp.ui.admin

/**
 * Trims surrounding whitespace and then uppercases the rest, e.g. " ab1 " becomes "AB1".
 */
internal object UppercaseMapper : Function1<String, String> {

    override fun invoke(raw: String): String {
        val trimmed = raw.trim()
        val forced = trimmed.uppercase()
        return forced
    }
}
