/*
 * Turns TOS error response bodies from Gson JSON into TosErrorBody, and turns a
 * not-ready-to-complete error into a summary with user-facing reasons. parseError's result feeds
 * buildNotReadyError, which maps each validation code through reasonFor, while changedNotice gives
 * the draft-reset text.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosValidationError
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive

object TosErrorUtils {
    const val TOS_NOT_READY_TO_COMPLETE_CODE = "TOS_NOT_READY_TO_COMPLETE"
    const val TOS_STATUS_RESET_NOTICE =
        "Blueprint changed. This TOS was moved back to Draft and needs to be generated again."

    fun parseError(errorBody: String?): TosErrorBody? {
        // Null, blank, unparseable or non-object bodies all yield null rather than an empty error.
        if (errorBody.isNullOrBlank()) return null
        // Only a body that parses to a JSON object is treated as an error payload
        val root = runCatching { JsonParser.parseString(errorBody) }.getOrNull() as? JsonObject ?: return null
        // A missing or non-array errors entry gives an empty errors list.
        val errorsArray = root["errors"] as? JsonArray
        // The code is read from code, falling back to error_code when code is absent or blank.
        return TosErrorBody(
            code = root.readString("code") ?: root.readString("error_code"),
            message = root.readString("message"),
            errors = errorsArray?.toList().orEmpty().mapNotNull { node ->
                val obj = node as? JsonObject ?: return@mapNotNull null
                TosValidationError(
                    field = obj.readString("field"),
                    code = obj.readString("code"),
                    message = obj.readString("message")
                )
            }
        )
    }

    fun buildNotReadyError(errorBody: TosErrorBody?): TosCompletionRejection? {
        // A null body or any other code returns null, so callers handle only this rejection
        // specially.
        if (errorBody?.code != TOS_NOT_READY_TO_COMPLETE_CODE) return null
        // Codes that share a message collapse into one reason: MATRIX_ROW_MISMATCH and
        // TOPIC_TOTAL_MISMATCH together give the regenerate guidance once.
        val reasons = errorBody.errors.map { reasonFor(it) }.distinct()
        return TosCompletionRejection(
            summary = TOS_NOT_READY_TO_COMPLETE_SUMMARY,
            reasons = reasons.ifEmpty {
                listOfNotNull(
                    errorBody.message
                        ?.takeIf { it != TOS_NOT_READY_TO_COMPLETE_SUMMARY }
                )
            }
        )
    }

    fun changedNotice(statusResetToDraft: Boolean?): String? =
        if (statusResetToDraft == true) TOS_STATUS_RESET_NOTICE else null

    const val TOS_NOT_READY_TO_COMPLETE_SUMMARY = "This TOS is not ready to be completed."
    private const val TOS_REGENERATE_GUIDANCE =
        "The generated blueprint no longer matches this TOS. Go back to Step 4 and regenerate the matrix."

    /**
     * Non-primitive or blank values read as null, and a number primitive is returned in its string
     * form.
     */
    fun JsonObject.readString(key: String): String? =
        (this[key] as? JsonPrimitive)?.asString?.takeIf { it.isNotBlank() }

    /**
     * Unknown codes fall back to the error's own message, then to the summary text.
     */
    private fun reasonFor(error: TosValidationError): String =
        when (error.code) {
            "ZERO_TOTAL_TOPIC_HOURS", "NEGATIVE_TOPIC_HOURS" ->
                "Check the teaching hours in Topics & Coverage (Step 2)."
            "INVALID_BLOOM_PERCENT", "INVALID_BLOOM_TOTAL" ->
                "Fix the cognitive distribution in Step 3 so the levels total 100%."
            "ITEM_MAP_NUMBERING_MISMATCH", "ITEM_MAP_MATRIX_MISMATCH",
            "MATRIX_ROW_MISMATCH", "MATRIX_TOTAL_MISMATCH", "INVALID_COGNITIVE_LEVEL" ->
                TOS_REGENERATE_GUIDANCE
            "BLOOM_COLUMN_MISMATCH" ->
                "The generated matrix no longer matches the cognitive distribution. Regenerate the matrix."
            "NO_TOPICS" -> "Add at least one topic before completing."
            "TOPIC_TOTAL_MISMATCH", "ITEM_MAP_COUNT_MISMATCH" -> TOS_REGENERATE_GUIDANCE
            "TOS_NOT_GENERATED" -> "Generate the TOS matrix before completing."
            else -> error.message?.takeIf { it.isNotBlank() } ?: TOS_NOT_READY_TO_COMPLETE_SUMMARY
        }
}
