package app.dto

/**
 * Every field is optional, so which ones apply depends on type; ans and expected_answer are
 * untyped.
 */
data class AdminQuizQuestionItem(
    val q: String? = null,
    val type: String? = null,
    val points: Double? = null,
    // Multiple choice / true-false
    val opts: List<String> = emptyList(),
    val option_image_urls: List<String> = emptyList(),
    val ans: Any? = null,
    // Identification / short answer / essay
    val expected_answer: Any? = null,
    val case_sensitive: Boolean? = null,
    val partial_credit: Boolean? = null,
    val item_count: Int? = null,
    val image_url: String? = null,
    // Matching
    val left_items: List<String> = emptyList(),
    val right_items: List<String> = emptyList(),
    val correct_pairs: List<List<Int>> = emptyList(),  // [[leftIndex, rightIndex], ...]
    // Ordering
    val items: List<String> = emptyList(),
    val correct_order: List<Int> = emptyList(),
    // Builder metadata (TOS mapping / cognitive level)
    val question_uuid: String? = null,
    val tos_topic_id: Int? = null,
    val cognitive_level: String? = null,
    val course_outcome: String? = null
) {
    // Copy with replaced option image URLs and question image URL.
    fun copyWithUrls(optionImageUrls: ArrayList<String>, imageUrl: String): AdminQuizQuestionItem =
        copy(option_image_urls = optionImageUrls, image_url = imageUrl)
}
