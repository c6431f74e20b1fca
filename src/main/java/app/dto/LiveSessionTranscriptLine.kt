/*
 * Holds one transcript line of sender name, role and text; only created_at may be null.
 */
package app.dto

data class LiveSessionTranscriptLine(
        val sender_name: String = "",
        val sender_role: String = "",
        val text: String = "",
        val created_at: String? = null,
)
