package com.belsavia.smasapp.data.model

/**
 * Every field has a default, so a question missing any key still builds. Nullable scalars stay
 * null when absent, while list fields fall back to empty lists. ans and expected_answer are typed
 * Any? so their shape is not fixed here.
 */
data class AdminQuizQuestionItem(
    val q: String? = null,
    val type: String? = null,
    val points: Double? = null,
    val opts: List<String> = emptyList(),
    val option_image_urls: List<String> = emptyList(),
    val ans: Any? = null,
    val expected_answer: Any? = null,
    val case_sensitive: Boolean? = null,
    val partial_credit: Boolean? = null,
    val item_count: Int? = null,
    val image_url: String? = null,
    val left_items: List<String> = emptyList(),
    val right_items: List<String> = emptyList(),
    val correct_pairs: List<List<Int>> = emptyList(),
    val items: List<String> = emptyList(),
    val correct_order: List<Int> = emptyList(),
    val question_uuid: String? = null,
    val tos_topic_id: Int? = null,
    val cognitive_level: String? = null,
    val course_outcome: String? = null,
)
