/*
 * Bundles overall, per-topic and recent-session practice progress with a success flag and an
 * optional message.
 */
package app.dto

data class StudentPracticeProgressResponse(
    val success: Boolean,
    val message: String? = null,
    val overall: StudentPracticeOverallProgress = StudentPracticeOverallProgress(),
    val domains: List<Any> = emptyList(),
    val topics: List<StudentPracticeTopicPerformance> = emptyList(),
    val competencies: List<Any> = emptyList(),
    val recent_sessions: List<StudentPracticeHistoryItem> = emptyList()
)
