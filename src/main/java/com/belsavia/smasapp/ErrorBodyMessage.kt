package com.belsavia.smasapp

/**
 * The message of a server error body, read as the sign-in screens read it; null when the body
 * gives none.
 */
internal fun extractErrorMessage(raw: String?): String? =
    com.belsavia.smasapp.ui.auth.extractErrorMessage(raw, "").takeUnless { it.isBlank() }
