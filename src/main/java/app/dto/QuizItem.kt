package app.dto

import com.google.gson.annotations.SerializedName

/**
 * One assessment in an educator's quiz list.
 */
data class QuizItem(
    @SerializedName("quiz_id") val quizId: Int = 0,
    @SerializedName("title") val title: String = "",
    @SerializedName("description") val description: String? = null,
    @SerializedName("quiz_type") val quizType: String = "",
    @SerializedName("subject") val subject: String? = null,
    @SerializedName("subject_code") val subjectCode: String? = null,
    @SerializedName("class_id") val classId: String? = null,
    @SerializedName("grade_level") val gradeLevel: String? = null,
    @SerializedName("section") val section: String? = null,
    @SerializedName("start_date") val startDate: String? = null,
    @SerializedName("end_date") val endDate: String? = null,
    @SerializedName("is_visible") val isVisible: Boolean = true,
    @SerializedName("is_random") val isRandom: Boolean = false,
    @SerializedName("results_released") val resultsReleased: Boolean = false,
    @SerializedName("question_count") val questionCount: Int = 0,
    @SerializedName("item_count") val itemCount: Int = 0,
    @SerializedName("submission_count") val submissionCount: Int = 0,
    @SerializedName("attempt_count") val attemptCount: Int = 0
)
