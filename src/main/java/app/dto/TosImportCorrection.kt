/*
 * Describes one TOS import correction with its raw JSON and error list; correction_id, tos_id,
 * reason, raw_json and status are required, and the rest default to null, zero or empty.
 */
package app.dto

data class TosImportCorrection(
    val correction_id: Int,
    val tos_id: Int,
    val quiz_id: Int? = null,
    val batch_id: String? = null,
    val entry_number: Int = 0,
    val reason: String,
    val errors: List<String> = emptyList(),
    val raw_json: String,
    val status: String,
    val resolved_question_uuid: String? = null,
    val created_at: String? = null,
    val updated_at: String? = null
)
