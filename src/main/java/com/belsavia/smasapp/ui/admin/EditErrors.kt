package com.belsavia.smasapp.ui.admin

import app.dto.SharedQuestionDetail
import app.dto.SharedQuestionEditResponse

/**
 * Maps failed `editPracticeQuestion` saves to actionable messages for the
 * question-edit dialog. The HTTP status decides the kind of error, and the
 * body's details are used to enrich the message.
 */

/** Minimum number of answer choices a practice question edit needs. */
const val PRACTICE_EDIT_MIN_CHOICES: Int = 2

/** Shown when the question changed since the editor opened it. */
const val PRACTICE_EDIT_STALE_MESSAGE: String =
    "This question changed since you opened it. " +
        "Refresh the question and review the latest version before editing again."

/**
 * Converts a non-2xx edit response to its actionable message, classified by
 * HTTP status with the body's `details` used to enrich the message.
 */
fun toEditError(
    httpCode: Int,
    body: SharedQuestionEditResponse?
): EditError {
    // A blank server message counts as absent, so every branch below falls back to its own default
    // text instead of showing an empty string.
    val serverMessage = body?.message?.takeUnless { it.isBlank() }
    return when (httpCode) {
        401 -> EditError(
            EditErrorKind.SESSION,
            "Your session has expired. Please sign in again."
        )
        403 -> EditError(
            EditErrorKind.PERMISSION,
            "You don't have permission to edit this question."
        )
        404 -> EditError(
            EditErrorKind.GONE,
            "This question is no longer available."
        )
        // Order matters here: a conflict carrying currentVersion is treated as stale even if
        // currentStatus is also set, and only a body with neither is read as a duplicate.
        409 -> when {
            // Practice question changed under the editor.
            body?.current_version != null -> EditError(
                EditErrorKind.STALE,
                PRACTICE_EDIT_STALE_MESSAGE
            )
            // The question has left the pending state.
            body?.current_status != null -> EditError(
                EditErrorKind.NOT_PENDING,
                "This question is no longer pending (now ${body.current_status}), " +
                    "so it can't be edited."
            )
            // Otherwise the edited content duplicates another question in the bank.
            else -> EditError(
                EditErrorKind.DUPLICATE,
                serverMessage
                    ?: "An identical question already exists in the question bank."
            )
        }
        // Blank entries in errors are dropped; a null body or null list yields no detail lines.
        422 -> {
            // Validation lists each problem; show them below the message so the
            // user sees exactly what to fix.
            val detailLines = body?.errors
                ?.filterNot { it.isBlank() }
                ?: emptyList()
            val message = serverMessage ?: "This edit is not valid."
            // With no details the message stands alone, so no trailing newline is left; two errors
            // give "message\n• a\n• b".
            val full = if (detailLines.isEmpty()) {
                message
            } else {
                "$message\n" + detailLines.joinToString("\n") { "• $it" }
            }
            EditError(EditErrorKind.INVALID, full)
        }
        else -> EditError(
            EditErrorKind.OTHER,
            serverMessage ?: "Could not save this edit ($httpCode)."
        )
    }
}

/** The keyed answer-choice index of a parsed question, or `null` if absent. */
fun SharedQuestionDetail.answerIndex(): Int? =
    (content?.get("ans") as? Number)?.toInt()

/** The keyed option texts of a parsed question (empty if absent). */
fun SharedQuestionDetail.options(): List<String> =
    (content?.get("opts") as? List<*>)?.map { it?.toString() ?: "" } ?: emptyList()
