package com.belsavia.smasapp.data.model

/**
 * Raw question data. Every field except [q] and [type] is defaulted, so callers
 * only need to provide the fields relevant to their question type.
 */
data class QuestionData(
    val q: String,
    val type: String,
    val points: Int = 1,
    val image_url: String? = null,
    val opts: List<String>? = null,
    val option_image_urls: List<String>? = null,
    val left_items: List<String>? = null,
    val right_items: List<String>? = null,
    val right_order: List<Int>? = null,
    val items: List<String>? = null,
    val ranking_order: List<Int>? = null,
    val item_count: Int? = null
)
