/*
 * Turns a pasted or scanned result code into an OfflineExamResult and checks it against an export
 * record looked up by exam id. verifyResultCode strips whitespace, matches the prefix, payload and
 * signature parts, and decodes the payload with parseResult. It then checks the quiz ids, the
 * signature computed with the export's resultKey, and the answer count, returning Invalid with a
 * user message at the first failure. A Valid result feeds toSubmission, and matchStudents pairs
 * the decoded name with roster students.
 */
package com.belsavia.smasapp.ui.admin.offline

import app.dto.EducatorClassStudent
import app.dto.OfflineExamResultImportRequest
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.security.MessageDigest

/** Decodes and verifies an `SMAS1.` result code against exports this device recorded. */
object OfflineResultCodes {

    /**
     * Used only to tell a cut-off code from text that is not a result code at all.
     */
    private const val PREFIX = "SMAS1."

    /**
     * Two base64url-alphabet groups, payload then signature; find is used, so the code may sit
     * inside surrounding text.
     */
    private val CODE = Regex("SMAS1\\.([A-Za-z0-9_-]+)\\.([A-Za-z0-9_-]+)")

    /** Decode a single result-code payload into an [OfflineExamResult]. */
    fun parseResult(payload: String): OfflineExamResult? {
        // Bad base64 or non-object JSON throws here; verifyResultCode turns that into the
        // "damaged" message through runCatching.
        val raw = String(decodePayload(payload))
        val obj = JsonParser.parseString(raw).asJsonObject
        // A missing or non-numeric "v" reads as null, so it is rejected just like any version
        // other than 1.
        if (obj.getInt("v") != 1) return null
        // Only "q" and an "a" array are required; other fields default, for example a blank "r"
        // becomes "Submitted" and a missing "ri" becomes -1.
        return OfflineExamResult(
            examId = obj.getString("e").lowercase(),
            quizId = obj.getInt("q") ?: return null,
            studentName = obj.getString("n").trim(),
            rosterIndex = obj.getInt("ri") ?: -1,
            course = obj.getString("c").trim(),
            answers = (obj.get("a") as? JsonArray)?.deepCopy() ?: return null,
            violations = obj.getInt("vi") ?: 0,
            startedAt = obj.getLong("t0") ?: 0L,
            submittedAt = obj.getLong("t1") ?: 0L,
            reason = obj.getString("r").ifBlank { "Submitted" },
            score = (obj.get("sc") as? JsonPrimitive)?.takeIf { it.isNumber }?.asDouble ?: 0.0,
            total = obj.getInt("tp") ?: 0,
            username = obj.getString("u").trim(),
        ).takeIf { it.examId.matches(Regex("[0-9a-f]{16}")) }
    }

    /**
     * Full verification on one device: the assessment match, the stored signature,
     * and the answer-count binding to the recorded export.
     */
    fun verifyResultCode(
        raw: String,
        expectedQuizId: Int,
        findExportByExamId: (String) -> OfflineExamExportRecord?,
    ): ValidationResult {
        // Strips whitespace, so codes copied with line breaks still match.
        val input = raw.filterNot { it.isWhitespace() }
        val match = CODE.find(input)
            ?: return Invalid(
                if (input.startsWith(PREFIX))
                    "This result code is incomplete. Copy or scan the whole code."
                else "This is not a SMAS offline exam result code.",
            )
        // Group 1 is the payload, kept as text because the signature is computed over its exact
        // characters.
        val payload = match.groupValues[1]
        val result = runCatching { parseResult(payload) }.getOrNull()
            ?: return Invalid("This result code is damaged and cannot be read.")

        // Codes are only verifiable on the device holding the matching export record, since that
        // record supplies the key.
        val export = findExportByExamId(result.examId)
            ?: return Invalid(
                "This result is from an offline exam that was not exported on this phone (or SMAS was reinstalled since), so it cannot be verified here. Import it on the phone that exported the exam.",
            )
        // Both the export and the decoded code must name the open quiz, so a code cannot be moved
        // to another assessment.
        if (export.quizId != expectedQuizId || result.quizId != expectedQuizId)
            return Invalid("This result belongs to another assessment (${export.quizTitle}). Open that assessment to import it.")

        val signature = match.groupValues[2]
        // Recomputes the signature over the payload bytes with the export's key and compares it
        // with the decoded group 2.
        val expected = CryptoUtils.hmacSha256(CryptoUtils.fromBase64(export.resultKey), payload.toByteArray())
        if (!MessageDigest.isEqual(expected, decodePayload(signature)))
            return Invalid("This result code was changed after the exam was submitted, so it cannot be imported.")
        // Checked after the signature, so a count mismatch here means a genuine code from a
        // different question set.
        if (result.answers.size() != export.questionCount)
            return Invalid("This result code does not match the exported exam.")
        return Valid(result, export)
    }

    /** Builds the submission for a verified result on behalf of [studentUsername]. */
    fun toSubmission(verified: Valid, studentUsername: String): OfflineExamResultImportRequest {
        val result = verified.result
        val export = verified.export
        // Question count, fingerprint, duration and violation limit come from the export, while
        // answers, times, violations and reason come from the code; the student is the caller's
        // choice, not result.username.
        return OfflineExamResultImportRequest(
            result.examId,
            studentUsername,
            result.answers,
            export.questionCount,
            export.questionFingerprint,
            result.startedAt,
            result.submittedAt,
            export.durationSeconds,
            result.violations,
            export.maxViolations,
            result.reason,
            false,
        )
    }

    /** Students whose name, or username, equals [studentName] ignoring case and extra whitespace. */
    fun matchStudents(studentName: String, students: List<EducatorClassStudent>): List<EducatorClassStudent> {
        // For example "  Ana   Lee " becomes "ana lee"; a blank name returns no matches instead of
        // matching students with blank names.
        val target = normalizeName(studentName)
        if (target.isEmpty()) return emptyList()
        return students.filter { student ->
            val name = student.full_name.ifBlank { student.username }
            normalizeName(name) == target || normalizeName(student.username) == target
        }
    }

    fun normalizeName(name: String): String =
        name.trim().replace(Regex("\\s+"), " ").lowercase()

    /**
     * Maps the base64url characters '-' and '_' to '+' and '/' before decoding; used for both
     * payload and signature.
     */
    fun decodePayload(text: String) =
        CryptoUtils.fromBase64(text.replace('-', '+').replace('_', '/'))

    // Single-field reads; a missing or mistyped field reads as empty or null.
    fun JsonObject.getString(field: String): String = (get(field) as? JsonPrimitive)?.asString.orEmpty()
    fun JsonObject.getInt(field: String): Int? = getLong(field)?.toInt()
    /**
     * A string such as "5" is a JsonPrimitive but not a number, so it reads as null.
     */
    fun JsonObject.getLong(field: String): Long? = (get(field) as? JsonPrimitive)?.takeIf { it.isNumber }?.asLong
}
