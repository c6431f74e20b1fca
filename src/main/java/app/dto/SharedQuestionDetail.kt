package app.dto

// ── Shared question types ──────────────────────────────────────────────

data class SharedQuestionDetail(
    val id: Int = 0,
    val question_type: String = "",
    val question_text: String = "",
    val content: Map<String, Any?>? = null,
    val explanation: String? = null,
    val difficulty: String? = null,
    val language: String = "en",
    val scope: String = "",
    val academic_domain: TaxonomyItem? = null,
    val academic_topic: TaxonomyItem? = null,
    val academic_competency: TaxonomyItem? = null,
    val status: String = "",
    val validation_status: String = "",
    val quality_flags: Map<String, Any?>? = null,
    val report_count: Int = 0,
    val source_type: String? = null,
    val created_by_username: String? = null,
    val created_at: String? = null,
    val moderated_by: String? = null,
    val moderated_at: String? = null,
    val usage_count: Int = 0,
    val version: Int? = null,
    val updated_at: String? = null,
)
