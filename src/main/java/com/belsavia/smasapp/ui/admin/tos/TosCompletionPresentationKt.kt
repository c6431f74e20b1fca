@file:JvmName("TosCompletionPresentationKt")

package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosValidationError
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/** Backend error code signalling the TOS is not ready to complete. */
const val TOS_NOT_READY_TO_COMPLETE_CODE = "TOS_NOT_READY_TO_COMPLETE"

/** Overall headline shown above the specific reasons when completion is rejected. */
const val TOS_NOT_READY_TO_COMPLETE_SUMMARY = "This TOS is not ready to be completed."

/**
 * Shared by every matrix and item-map mismatch code, so those produce one bullet after distinct.
 */
private const val TOS_REGENERATE_GUIDANCE =
    "The generated blueprint no longer matches this TOS. Go back to Step 4 and regenerate the matrix."

/** Notice shown when the status was reset to draft. */
const val TOS_STATUS_RESET_NOTICE =
    "Blueprint changed. This TOS was moved back to Draft and needs to be generated again."

/**
 * Parse a backend error body, tolerating missing/non-JSON bodies.
 * Returns null when the body is not a JSON object at all.
 */
fun parseTosErrorBody(raw: String?): TosErrorBody? {
    // Null, empty or whitespace bodies return null before parsing.
    if (raw.isNullOrBlank()) return null
    // Malformed JSON or a top-level array or primitive yields null instead of throwing.
    val json = runCatching { JsonParser.parseString(raw) }.getOrNull()
        ?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
    // Non-object entries are skipped; a missing or non-array "errors" becomes an empty list.
    val errors = json.get("errors")?.takeIf { it.isJsonArray }?.asJsonArray
        ?.mapNotNull { element ->
            element.takeIf { it.isJsonObject }?.asJsonObject?.let { obj ->
                TosValidationError(
                    field = obj.stringOrNull("field"),
                    code = obj.stringOrNull("code"),
                    message = obj.stringOrNull("message"),
                )
            }
        } ?: emptyList()
    // "code" wins over "error_code"; a blank "code" falls through to "error_code".
    return TosErrorBody(
        code = json.stringOrNull("code") ?: json.stringOrNull("error_code"),
        message = json.stringOrNull("message"),
        errors = errors,
    )
}

/**
 * Objects, arrays and JSON null give null, and so do blank strings.
 */
private fun JsonObject.stringOrNull(key: String): String? {
    val element = get(key) ?: return null
    if (!element.isJsonPrimitive) return null
    val s = element.asString
    return s?.ifBlank { null }
}

/**
 * Build the human-readable completion rejection, or null when the body is not
 * the not-ready-to-complete signal. Each backend validation code maps to friendly
 * guidance that names the step to fix.
 */
fun tosCompletionRejection(body: TosErrorBody?): TosCompletionRejection? {
    // Any other code, including null, returns null so callers can show a generic error.
    if (body == null) return null
    if (body.code != TOS_NOT_READY_TO_COMPLETE_CODE) return null

    // distinct collapses codes sharing guidance, e.g. three mismatch codes give one reason. The
    // message fallback drops a copy of the summary, so reasons may be empty.
    val reasons = body.errors.map { tosCompletionReason(it) }.distinct().ifEmpty {
        // Fall back to the backend's own top-level message when no structured
        // errors were attached.
        listOfNotNull(body.message.takeIf { it != TOS_NOT_READY_TO_COMPLETE_SUMMARY })
    }
    return TosCompletionRejection(summary = TOS_NOT_READY_TO_COMPLETE_SUMMARY, reasons = reasons)
}

/**
 * Unknown codes use the backend message, then the summary when that is null or blank.
 */
fun tosCompletionReason(error: TosValidationError): String =
    when (error.code) {
        "INVALID_BLOOM_TOTAL", "INVALID_BLOOM_PERCENT" ->
            "Fix the cognitive distribution in Step 3 so the levels total 100%."
        "TOPIC_TOTAL_MISMATCH", "MATRIX_ROW_MISMATCH", "MATRIX_TOTAL_MISMATCH",
        "ITEM_MAP_COUNT_MISMATCH", "ITEM_MAP_NUMBERING_MISMATCH", "ITEM_MAP_MATRIX_MISMATCH",
        "INVALID_COGNITIVE_LEVEL" ->
            TOS_REGENERATE_GUIDANCE
        "BLOOM_COLUMN_MISMATCH" ->
            "The generated matrix no longer matches the cognitive distribution. Regenerate the matrix."
        "NO_TOPICS" -> "Add at least one topic before completing."
        "NEGATIVE_TOPIC_HOURS", "ZERO_TOTAL_TOPIC_HOURS" ->
            "Check the teaching hours in Topics & Coverage (Step 2)."
        "TOS_NOT_GENERATED" -> "Generate the TOS matrix before completing."
        else -> error.message?.ifBlank { null }
            ?: TOS_NOT_READY_TO_COMPLETE_SUMMARY
    }

/** The reset notice when the status was reset to draft, otherwise null. */
fun tosStatusResetNotice(statusResetToDraft: Boolean?): String? =
    if (statusResetToDraft == true) TOS_STATUS_RESET_NOTICE else null

/** The stored status when it is "draft" or "completed", otherwise "draft". */
fun tosEditDetailsStatus(storedStatus: String?): String =
    storedStatus?.takeIf { it == "draft" || it == "completed" } ?: "draft"

/**
 * Decide the detail status to adopt after a completion response: "draft" when
 * the status was reset to draft, otherwise the returned status, falling back
 * to "completed" when it is absent or blank.
 */
fun tosStatusAfterCompleteResponse(
    returnedStatus: String?,
    statusResetToDraft: Boolean?,
): String = when {
    // Reset takes priority even when a status was returned.
    statusResetToDraft == true -> "draft"
    // Absent status means the completion succeeded, so "completed" is assumed.
    returnedStatus.isNullOrBlank() -> "completed"
    else -> returnedStatus
}
