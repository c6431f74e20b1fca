/*
 * One exam question tied to a TOS; every field may be null except placement, which defaults to
 * cell.
 */
package app.dto

data class TosExamQuestion(
    val number: Int? = null,
    val reserve_id: Int? = null,
    val source: String? = null,
    val question_uuid: String? = null,
    val question_type: String? = null,
    val text: String? = null,
    val placement: String = "cell",
    val tos_topic_id: Int? = null,
    val cognitive_level: String? = null,
)
