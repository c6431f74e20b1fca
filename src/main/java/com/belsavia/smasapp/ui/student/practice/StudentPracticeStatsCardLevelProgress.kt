/*
 * Function object that returns the level progress it was built with.
 */
package com.belsavia.smasapp.ui.student.practice

private class StudentPracticeStatsCardLevelProgress(private val levelProgress: Float?) : () -> Float? {
    override fun invoke(): Float? =
        levelProgress
}
