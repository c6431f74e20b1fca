/*
 * Holds a suggested next practice: optional domain and topic plus a message that defaults to
 * empty.
 */
package com.belsavia.smasapp.data.model

data class StudentPracticeRecommendedNextPractice(
    val domain: String? = null,
    val topic: String? = null,
    val message: String = ""
)
