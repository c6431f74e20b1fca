/*
 * Returns the trimmed preferred text, or fallback when it is null or blank.
 */
package com.belsavia.smasapp

object FallbackTextPicker: (String?, String)->String {
    override operator fun invoke(preferred: String?, fallback: String): String =
        preferred?.trim()?.takeIf { it.isNotBlank() } ?: fallback
}
