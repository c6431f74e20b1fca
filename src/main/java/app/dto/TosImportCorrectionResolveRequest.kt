/*
 * Neither field has a default, so callers must supply both the raw JSON text and the quiz
 * fingerprint.
 */
package app.dto

data class TosImportCorrectionResolveRequest(
    val raw_json: String,
    val quiz_fingerprint: String
)
