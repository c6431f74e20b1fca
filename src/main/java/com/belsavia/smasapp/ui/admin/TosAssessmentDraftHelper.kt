/*
 * Decides and explains the TOS-linked assessment flow. evaluateTosDraftEligibility checks a TOS
 * summary against the user's selection and chooses between opening its linked quiz, creating a
 * linked draft, or showing a disabled message. availableCreationActions picks which create or link
 * actions to offer. After a draft request, linkedDraftCreationResult maps the status, flags and
 * body to an AdminEvent, reading server error codes through parseErrorBody and getStringField. The
 * object holds no mutable state.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.TosSummaryItem
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive

object TosAssessmentDraftHelper {
    /**
     * Returned unchanged by getAssessmentCreationTypeOptions; MINOR also matches the fallback in
     * normalizeAssessmentType.
     */
    private val AssessmentCreationTypeOptions = listOf("MINOR", "MIDTERM", "FINAL")
    const val TOS_LINKED_DRAFT_UNSUPPORTED_MESSAGE =
        "This server cannot create assessments from a TOS yet. Use Link Existing Assessment instead."

    /**
     * Returns text only for known server codes, with error_code preferred over code. A missing or
     * unparseable body, no code field, or an unknown code gives null, so callers can fall back.
     */
    fun tosPublicationErrorMessage(responseBody: String?): String? {
        val body = parseErrorBody(responseBody) ?: return null
        val code = getStringField(body, "error_code") ?: getStringField(body, "code") ?: return null
        return when (code) {
            "TOS_PERIOD_INVALID" ->
                "This TOS needs a valid semester and school year. Edit the TOS details, then try again."
            "TOS_EXAM_FINALIZED" ->
                "This TOS's exam is finalized, so the TOS cannot be changed. Reopen the exam on Assessment Compliance first."
            "TOS_EXAM_FINALIZED_CHANGED" ->
                "This exam's questions changed after it was finalized. Reopen it and finalize it again before publishing."
            "TOS_PUBLICATION_BLOCKED" -> {
                // Append up to three blocker messages returned by the server.
                val reasons = body.getAsJsonArray("errors")
                    ?.mapNotNull { it as? JsonObject }
                    ?.mapNotNull { getStringField(it, "message") }
                    .orEmpty()
                "This exam can't be published yet. It must match its TOS exactly (topics, Bloom levels and item counts) " +
                    "and the TOS's school year and semester." +
                    if (reasons.isEmpty()) "" else " To fix: ${reasons.take(3).joinToString(" ")}"
            }
            "TOS_EXAM_NOT_FINALIZED" ->
                "Finalize this exam on Assessment Compliance before publishing it."
            "EXAM_FINALIZED" ->
                "This exam is finalized, so its questions, answers, TOS mapping, type, class, duration and deletion are locked. Reopen it on Assessment Compliance to make changes. You can still change the title and instructions."
            "EXAM_LOCKED_HAS_RESULTS" ->
                "This exam already has student results, so its questions, answers, type, class, duration and deletion are locked to protect those scores."
            "EXAM_LOCKED_ACTIVE_ATTEMPTS" ->
                "Students are taking this exam right now, so its questions, answers, type, class, duration and deletion are locked."
            "EXAM_HAS_VERSIONS" ->
                "This exam has published versions, so its questions change only through a revision. Open Assessment Compliance and tap Revise Exam."
            else -> null
        }
    }

    fun getAssessmentCreationTypeOptions(): List<String> = AssessmentCreationTypeOptions

    fun normalizeAssessmentType(assessmentType: String?): String {
        // Trims and uppercases, so " midterm " becomes "MIDTERM"; null or blank input gives
        // "MINOR".
        return assessmentType?.trim()?.uppercase().orEmpty().ifBlank { "MINOR" }
    }

    fun parseErrorBody(body: String?): JsonObject? {
        // The return inside ifBlank exits the whole function, so null or blank input gives null
        // without parsing.
        val text = body?.trim().orEmpty().ifBlank { return null }
        return try {
            // A non-object root such as an array fails the safe cast, and malformed text is
            // caught; both give null.
            JsonParser.parseString(text) as? JsonObject
        } catch (_: Exception) {
            null
        }
    }

    fun getStringField(obj: JsonObject, key: String): String? {
        // Only JSON primitives count, so objects, arrays and JSON null give null. Numbers come
        // back as strings, e.g. 404 as "404", and text that is blank after trimming gives null.
        val primitive = obj[key] as? JsonPrimitive ?: return null
        return primitive.asString?.trim()?.takeIf { it.isNotBlank() }
    }

    fun availableCreationActions(
        canCreateNew: Boolean,
        linkedQuizId: Int?,
        linkStatus: String?
    ): List<AssessmentLinkMode> {
        // Example: status LINKED_QUIZ_MISSING with a null id gives an empty list. Status null with
        // id 7 gives OpenLinkedAssessment. NOT_LINKED with id 7 falls through to the create and
        // link options.
        val hasCanonicalLink = linkStatus != "NOT_LINKED" && (linkedQuizId != null || linkStatus == "LINKED_QUIZ_MISSING")
        if (hasCanonicalLink) {
            return if (linkStatus == "LINKED_QUIZ_MISSING") {
                emptyList()
            } else {
                listOf(AssessmentLinkMode.OpenLinkedAssessment)
            }
        }
        // With no link, linking an existing assessment is always offered; creating a new one is
        // listed first only when canCreateNew is true.
        return if (canCreateNew) {
            listOf(AssessmentLinkMode.CreateNewAssessment, AssessmentLinkMode.LinkExistingAssessment)
        } else {
            listOf(AssessmentLinkMode.LinkExistingAssessment)
        }
    }

    fun linkedDraftCreationResult(
        statusCode: Int,
        ok: Boolean,
        quizCreated: Boolean?,
        quizId: Int?,
        reused: Boolean,
        fallbackMessage: String?,
        responseBody: String?
    ): AdminEvent {
        // Success needs ok, an explicit quizCreated of true and a quiz id. When ok is true but
        // quizCreated is false or null, the result falls through to FailedState.
        if (ok && quizCreated == true && quizId != null) {
            return QuizOpened(quizId, reused)
        }
        // A 404/405 without an app error code means the server lacks linked draft support.
        if (!ok && (statusCode == 404 || statusCode == 405)) {
            // A body that cannot be parsed counts the same as one with no code, so it also yields
            // UnsupportedState.
            val errorCode = parseErrorBody(responseBody)?.let {
                getStringField(it, "error_code") ?: getStringField(it, "code")
            }
            if (errorCode == null) {
                return UnsupportedState(TOS_LINKED_DRAFT_UNSUPPORTED_MESSAGE)
            }
        }
        return FailedState(
            createErrorMessage(statusCode, fallbackMessage, responseBody)
        )
    }

    private fun createErrorMessage(
        statusCode: Int,
        fallbackMessage: String?,
        responseBody: String?
    ): String {
        // Example: a 409 with an empty body and no fallback gives the already-linked text, while a
        // 500 gives the generic text ending in "(500)".
        tosPublicationErrorMessage(responseBody)?.let { return it }
        fallbackMessage?.trim()?.takeIf { it.isNotBlank() }?.let { return it }
        apiErrorMessage(responseBody)?.let { return it }
        return when (statusCode) {
            403 -> "This TOS or class is not available to your educator account."
            404 -> "This TOS could not be found."
            409 -> "This TOS is already linked to an assessment that cannot be reused as an empty draft."
            422 -> "This TOS is incomplete or invalid for linked draft creation."
            503 -> "The server is busy preparing the linked draft. Please try again."
            else -> "Could not create the linked assessment draft. ($statusCode)"
        }
    }

    private fun apiErrorMessage(responseBody: String?): String? {
        val text = responseBody?.trim().orEmpty()
        if (text.isBlank()) return null
        return try {
            // asJsonObject throws for a non-object root, and the catch returns null. message is
            // preferred over error_code, JSON null values are skipped, and the code key is not
            // read.
            val root = JsonParser.parseString(text).asJsonObject
            root["message"]?.takeIf { it !is JsonNull }?.asString?.trim()?.takeIf { it.isNotBlank() }
                ?: root["error_code"]?.takeIf { it !is JsonNull }?.asString?.trim()?.takeIf { it.isNotBlank() }
        } catch (_: Exception) {
            null
        }
    }

    fun evaluateTosDraftEligibility(
        tos: TosSummaryItem,
        selection: TosLinkedDraftSelectionContext
    ): TosLinkedDraftDecision {
        // Both types are normalized, so a missing type counts as MINOR. A null selection type is
        // therefore disabled by the first check, and a TOS with no type never matches MIDTERM or
        // FINAL.
        val assessmentType = normalizeAssessmentType(selection.assessmentType)
        val tosAssessmentType = normalizeAssessmentType(tos.assessment_type)

        if (assessmentType !in setOf("MIDTERM", "FINAL")) {
            return TosLinkedDraftDecision(
                action = LinkedDraftAction.Disabled,
                enabled = false,
                message = "Only MIDTERM and FINAL assessments use this TOS-first path."
            )
        }

        if (tosAssessmentType != assessmentType) {
            return TosLinkedDraftDecision(
                action = LinkedDraftAction.Disabled,
                enabled = false,
                message = "This TOS is for $tosAssessmentType, not $assessmentType."
            )
        }

        if (!tos.status.equals("completed", ignoreCase = true)) {
            return TosLinkedDraftDecision(
                action = LinkedDraftAction.Disabled,
                enabled = false,
                message = "Complete this TOS blueprint before creating assessment questions."
            )
        }

        // A null or blank requested subject skips this check; otherwise codes are compared trimmed
        // and ignoring case.
        val requestedSubjectCode = selection.subjectCode?.trim().orEmpty()
        if (requestedSubjectCode.isNotBlank() && !tos.subject_code.trim().equals(requestedSubjectCode, ignoreCase = true)) {
            return TosLinkedDraftDecision(
                action = LinkedDraftAction.Disabled,
                enabled = false,
                message = "This TOS belongs to ${tos.subject_code}, not $requestedSubjectCode."
            )
        }

        // Class ids are compared trimmed but case-sensitively. A TOS with no class id fails
        // against any requested class, while no requested class skips the check.
        val requestedClassId = selection.classId?.trim()
        val tosClassId = tos.class_id?.trim().orEmpty()
        if (!requestedClassId.isNullOrBlank() && tosClassId != requestedClassId) {
            return TosLinkedDraftDecision(
                action = LinkedDraftAction.Disabled,
                enabled = false,
                message = "This TOS belongs to a different class."
            )
        }

        // A linked quiz wins even when UnsupportedBaseUrls.isUnsupported would return true for the
        // base URL, so that check only blocks new drafts.
        return when {
            tos.linked_quiz_id != null -> TosLinkedDraftDecision(
                action = LinkedDraftAction.OpenExistingAssessment,
                enabled = true,
                linkedQuizId = tos.linked_quiz_id
            )
            UnsupportedBaseUrls.isUnsupported(selection.baseUrl) -> TosLinkedDraftDecision(
                action = LinkedDraftAction.Disabled,
                enabled = false,
                message = TOS_LINKED_DRAFT_UNSUPPORTED_MESSAGE
            )
            else -> TosLinkedDraftDecision(
                action = LinkedDraftAction.CreateLinkedDraft,
                enabled = true
            )
        }
    }
}
