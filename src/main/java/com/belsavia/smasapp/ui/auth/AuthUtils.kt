package com.belsavia.smasapp.ui.auth

import com.google.gson.JsonParser

// Shared wording for the student-facing "ask your educator to reset" path.
internal const val ASK_EDUCATOR_TO_RESET =
    "Ask your educator to reset your password. They can give you a temporary password."

// Minimum length of a student password.
internal const val STUDENT_MIN_PASSWORD_LENGTH = 6

// Reject a change-password attempt that's missing a field, too short, or mismatched.
// Returns null when the inputs are good to go.
internal fun validatePasswordChange(newPassword: String, confirmPassword: String): String? {
    return when {
        // Blank checks come first, so whitespace-only input gets this message rather than the
        // length one.
        newPassword.isBlank() || confirmPassword.isBlank() ->
            "Enter your new password twice."
        // Length is measured after trimming, but the match check below compares the untrimmed
        // strings.
        newPassword.trim().length < STUDENT_MIN_PASSWORD_LENGTH ->
            "Your new password needs at least $STUDENT_MIN_PASSWORD_LENGTH characters."
        newPassword != confirmPassword -> "The two new passwords don't match."
        else -> null
    }
}

// Seconds left of the 60-second wait since the last send time; 0 when nothing was sent.
internal fun remainingResendSeconds(resendAt: Long?, now: Long): Int =
    if (resendAt == null) 0 else (60 - ((now - resendAt) / 1000).toInt()).coerceIn(0, 60)

// Pulls a human message out of an API error body: if it's a JSON object, return only its "message" field; otherwise return the text if short enough. Blank input -> [fallback] (with a size guard so a huge body can't leak through).
internal fun extractErrorMessage(raw: String?, fallback: String): String {
    val text = raw?.trim().orEmpty()
    if (text.isEmpty()) return fallback
    // Non-JSON text is shown only up to 200 characters; JSON bodies are judged by their message
    // field instead.
    if (!text.startsWith("{")) return if (text.length <= 200) text else fallback

    val message = runCatching {
        // A body that is not a JSON object, or has a non-string message, fails here and yields the
        // fallback.
        JsonParser.parseString(text).asJsonObject["message"]?.asString
    }.getOrNull()
    return if (message.isNullOrBlank() || message.length > 300) fallback else message
}
