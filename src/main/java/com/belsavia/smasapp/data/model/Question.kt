/*
 * Describes one question of a given QuestionType, worth 1 point unless set otherwise; every
 * type-specific list, image URL and the answer are optional and default to null.
 */
package com.belsavia.smasapp.data.model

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
