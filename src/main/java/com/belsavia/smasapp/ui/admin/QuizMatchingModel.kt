/*
 * Holds a quiz matching question's rows together with its separate distractor strings.
 */
package com.belsavia.smasapp.ui.admin

data class QuizMatchingModel(
    val rows: List<QuizMatchingRow>,
    val distractors: List<String>,
)
