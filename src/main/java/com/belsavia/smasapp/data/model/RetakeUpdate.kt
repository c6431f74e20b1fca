/*
 * Describes one quiz's retake state; status, title and admin remark are optional.
 */
package com.belsavia.smasapp.data.model

data class RetakeUpdate(
    val type: String,
    val quizId: String,
    val canRetake: Boolean,
    val status: String = "",
    val quizTitle: String? = null,
    val adminRemark: String? = null
)
