/*
 * Pairs a quiz with the student's percentage score and the date it was taken, which may be
 * unknown.
 */
package com.belsavia.smasapp

import java.util.Date

data class StudentGradedAssessment(
    val quiz: Quiz,
    val percentage: Double,
    val takenDate: Date?
)
