/*
 * Holds one quiz with its score and attempt and retake state; copyWithClassId returns a copy that
 * differs only in classId, which may be null.
 */
package com.belsavia.smasapp

data class Quiz(
    val id: String,
    val title: String,
    val duration: String,
    val totalItems: Int,
    val score: String?,
    val taken: Boolean,
    val dateTaken: String? = null,
    val canRetake: Boolean = false,
    val retakePending: Boolean = false,
    val attemptNumber: Int = 1,
    val percentageFinal: String? = null,
    val subjectCode: String = "",
    val classId: String? = null,
    val quizType: String? = null
) {
    fun copyWithClassId(classId: String?): Quiz = copy(classId = classId)
}
