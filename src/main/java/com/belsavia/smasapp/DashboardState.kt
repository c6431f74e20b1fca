/*
 * Groups a student profile, per-subject performance, live class state and quizzes into one value.
 */
package com.belsavia.smasapp

data class DashboardState(
    val studentProfile: StudentProfile,
    val performance: List<SubjectPerformance>,
    val liveClass: LiveClassState,
    val quizzes: List<Quiz>
)
