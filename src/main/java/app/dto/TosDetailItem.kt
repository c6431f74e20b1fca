/*
 * Full detail of one TOS record: header fields, six percentage fields, and nested topics, matrix
 * rows and item-map entries.
 */
package app.dto

/**
 * The six percent fields are separate doubles defaulting to 0.0, and nothing here requires them to
 * sum to 100; topics, matrix and item_map default to empty lists.
 */
data class TosDetailItem(
    val tos_id: Int,
    val title: String,
    val subject_code: String,
    val class_id: String? = null,
    val assessment_type: String,
    val semester: String? = null,
    val school_year: String? = null,
    val total_items: Int = 0,
    val total_hours: Double = 0.0,
    val status: String,
    val remember_percent: Double = 0.0,
    val understand_percent: Double = 0.0,
    val apply_percent: Double = 0.0,
    val analyze_percent: Double = 0.0,
    val evaluate_percent: Double = 0.0,
    val create_percent: Double = 0.0,
    val linked_quiz_id: Int? = null,
    val created_at: String? = null,
    val updated_at: String? = null,
    val topics: List<TosTopicItem> = emptyList(),
    val matrix: List<TosMatrixRowItem> = emptyList(),
    val item_map: List<TosItemMapEntryItem> = emptyList(),
)
