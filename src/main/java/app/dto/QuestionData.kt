/*
 * Holds one question's text, type and points, with nullable lists for options, option images,
 * matching items with right_order, and ranking items with ranking_order.
 */
package app.dto

/**
 * All fields but q and type have defaults, so points falls back to 1.
 */
data class QuestionData(
    val q: String,
    val type: String,
    val points: Int = 1,
    val image_url: String?  = null,
    val opts: List<String>? = null,
    val option_image_urls: List<String?>? = null,
    val left_items: List<String>? = null,
    val right_items: List<String>? = null,
    val right_order: List<Int>? = null,
    val items: List<String>? = null,
    val ranking_order: List<Int>? = null,
    val item_count: Int? = null
)
