/*
 * Wraps one required raw JSON string with no default.
 */
package app.dto

data class TosImportCorrectionCheckRequest(
    val raw_json: String
)
