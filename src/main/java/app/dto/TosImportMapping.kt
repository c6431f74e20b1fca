/*
 * Links one entry number to a TOS topic id and a cognitive level.
 */
package app.dto

data class TosImportMapping(
    val entry_number: Int,
    val tos_topic_id: Int,
    val cognitive_level: String
)
