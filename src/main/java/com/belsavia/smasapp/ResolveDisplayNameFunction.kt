package com.belsavia.smasapp

/**
 * Picks the text to show. A non-blank trimmed display name wins, then the non-blank error text
 * taken from the message, else the fallback.
 */
object ResolveDisplayNameFunction : Function3<String?, String?, String, String> {
    override fun invoke(
        displayNameFromField: String?,
        message: String?,
        fallback: String
    ): String {
        // Prefer the trimmed display name, then the error text extracted from the message
        val resolved = displayNameFromField?.trim()?.takeIf { !it.isBlank() }
            ?: message?.trim()?.let(::extractErrorMessage)?.takeIf { !it.isBlank() }

        return resolved ?: fallback
    }
}
