/*
 * Describes one question: id, text q and type are required, points defaults to 1, and every other
 * field is nullable and defaults to null.
 */
package app.dto

/**
 * ans is typed Any?, so readers must check its runtime type before using it.
 */
data class Question(
    val id: Int,
    val q: String,
    val type: QuestionType,
    val points: Int = 1,
    val opts: List<String>? = null,
    val optionImageUrls: List<String>? = null,
    val imageUrl: String? = null,
    val itemCount: Int? = null,
    val leftItems: List<String>? = null,
    val rightItems: List<String>? = null,
    val items: List<String>? = null,
    val rankingOrder: List<Int>? = null,
    val rightOrder: List<Int>? = null,
    val ans: Any? = null
)
