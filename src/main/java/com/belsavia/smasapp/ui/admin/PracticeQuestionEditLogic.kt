package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.SharedQuestionDetail
import com.belsavia.smasapp.data.model.SharedQuestionEditRequest
import com.belsavia.smasapp.data.model.SharedQuestionEditResponse
import com.google.gson.Gson

/** Practice MCQ structure requires at least two choices. */
const val PRACTICE_EDIT_MIN_CHOICES = 2

/** Shown whenever the server reports a version conflict (409 + current_version). */
const val PRACTICE_EDIT_STALE_MESSAGE =
    "This question changed since you opened it. Refresh the question and review the latest version before editing again."

/** True when the question type is MCQ. */
val SharedQuestionDetail.isMcqQuestion: Boolean
    get() = question_type.equals("mcq", ignoreCase = true)

/** Choices in stored order, or empty for non-MCQ content. */
fun SharedQuestionDetail.mcqChoices(): List<String> =
    (content?.get("opts") as? List<*>)?.map { it?.toString().orEmpty() }.orEmpty()

/** Stored answer index for MCQ content, or null when absent/non-numeric. */
fun SharedQuestionDetail.mcqAnswerIndex(): Int? =
    (content?.get("ans") as? Number)?.toInt()

/**
 * Returns the operator-facing message for the first validation failure, or null when the
 * edit can be submitted.
 */
fun validatePracticeQuestionEdit(
    isMcq: Boolean,
    stem: String,
    choices: List<String>,
    answerIndex: Int?,
): String? {
    if (stem.isBlank()) return "Enter the question."
    // Non-MCQ questions need only a non-blank stem; choices and answer are ignored.
    if (!isMcq) return null
    if (choices.size < PRACTICE_EDIT_MIN_CHOICES) return "Add at least $PRACTICE_EDIT_MIN_CHOICES choices."
    if (choices.any { it.isBlank() }) return "Choices cannot be blank."
    // Whitespace runs collapse and case is ignored, so "Paris " and "paris" count as the same
    // choice.
    val normalized = choices.map { it.trim().lowercase().replace(Regex("\\s+"), " ") }
    if (normalized.toSet().size != normalized.size) return "Each choice must be different."
    // Checked last, so blank or duplicate choices are reported before a missing answer.
    if (answerIndex == null || answerIndex !in choices.indices) return "Select the correct answer."
    return null
}

/**
 * Build a narrow edit body: only fields that differ from [original] are set. The
 * [SharedQuestionDetail.version] always rides along. Returns null when [original]
 * carries no version.
 */
fun buildPracticeQuestionEditRequest(
    original: SharedQuestionDetail,
    stem: String,
    choices: List<String>,
    answerIndex: Int?,
    competencyId: Int?,
): SharedQuestionEditRequest? {
    // Without a version the server cannot detect a conflicting edit, so no request is built.
    val expectedVersion = original.version ?: return null
    val trimmedStem = stem.trim()
    // Whitespace-only differences against the stored stem are not sent.
    val stemChange = trimmedStem.takeIf { it != original.question_text.trim() }
    var optsChange: List<String>? = null
    var ansChange: Int? = null
    if (original.isMcqQuestion) {
        val trimmedChoices = choices.map { it.trim() }
        // Comparison is by trimmed text in order, so reordering choices counts as a change even if
        // the set is the same.
        optsChange = trimmedChoices.takeIf { it != original.mcqChoices().map { c -> c.trim() } }
        // A null answer leaves the stored answer untouched rather than clearing it.
        ansChange = answerIndex?.takeIf { it != original.mcqAnswerIndex() }
    }
    // A null competency means no change, so this body can never clear an existing competency.
    val competencyChange = competencyId?.takeIf { it != original.academic_competency?.id }
    return SharedQuestionEditRequest(
        expected_version = expectedVersion,
        question_text = stemChange,
        opts = optsChange,
        ans = ansChange,
        academic_competency_id = competencyChange,
    )
}

/** True when the request would actually change something on the server. */
fun SharedQuestionEditRequest.hasChanges(): Boolean =
    question_text != null || opts != null || ans != null || academic_competency_id != null

/** Parse a structured error body, tolerating junk (returns null). */
fun parsePracticeQuestionEditErrorBody(raw: String?): SharedQuestionEditResponse? {
    if (raw.isNullOrBlank()) return null
    return try {
        // Any parse failure yields null, which the classifier treats as a body with no details.
        Gson().fromJson(raw, SharedQuestionEditResponse::class.java)
    } catch (e: Exception) {
        null
    }
}

/**
 * Map an update failure to operator guidance. A 409 splits three ways: stale version,
 * no longer pending, or duplicate.
 */
fun classifyPracticeQuestionEditFailure(code: Int, body: SharedQuestionEditResponse?): PracticeEditFailure {
    // A blank server message counts as absent, so the fallback text is used instead.
    val serverMessage = body?.message?.takeIf { it.isNotBlank() }
    return when (code) {
        // Order matters: a body carrying both current_version and current_status is reported as
        // stale.
        409 -> when {
            // Version conflict.
            body?.current_version != null -> PracticeEditFailure(
                PracticeEditFailureKind.STALE,
                PRACTICE_EDIT_STALE_MESSAGE,
            )
            // A status without a version means the question is no longer pending.
            body?.current_status != null -> PracticeEditFailure(
                PracticeEditFailureKind.NOT_PENDING,
                "This question is no longer pending (now ${body.current_status}), so it can't be edited.",
            )
            else -> PracticeEditFailure(
                PracticeEditFailureKind.DUPLICATE,
                serverMessage ?: "An identical question already exists in the question bank.",
            )
        }
        422 -> {
            // Blank entries are dropped so the list never shows empty bullets.
            val errors = body?.errors.orEmpty().filter { it.isNotBlank() }
            PracticeEditFailure(
                PracticeEditFailureKind.INVALID,
                buildString {
                    // Example: message "Bad input" with errors ["a","b"] becomes "Bad input\n•
                    // a\n• b".
                    append(serverMessage ?: "This edit is not valid.")
                    if (errors.isNotEmpty()) {
                        errors.forEach { append("\n• ").append(it) }
                    }
                },
            )
        }
        401 -> PracticeEditFailure(
            PracticeEditFailureKind.SESSION,
            "Your session has expired. Please sign in again.",
        )
        403 -> PracticeEditFailure(
            PracticeEditFailureKind.PERMISSION,
            "You don't have permission to edit this question.",
        )
        404 -> PracticeEditFailure(
            PracticeEditFailureKind.GONE,
            "This question is no longer available.",
        )
        else -> PracticeEditFailure(
            PracticeEditFailureKind.OTHER,
            serverMessage ?: "Could not save this edit ($code).",
        )
    }
}
