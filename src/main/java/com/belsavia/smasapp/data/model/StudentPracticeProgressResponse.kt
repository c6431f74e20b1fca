/*
 * Practice progress response that pairs an overall summary with domain, topic, competency and
 * recent-session lists.
 */
package com.belsavia.smasapp.data.model

data class StudentPracticeProgressResponse(
    val success: Boolean,
    val message: String? = null,
    val overall: StudentPracticeOverallProgress = StudentPracticeOverallProgress(),
    val domains: List<StudentPracticeDomainPerformance> = emptyList(),
    val topics: List<StudentPracticeTopicPerformance> = emptyList(),
    val competencies: List<StudentPracticeCompetencyPerformance> = emptyList(),
    val recent_sessions: List<StudentPracticeHistoryItem> = emptyList()
)
