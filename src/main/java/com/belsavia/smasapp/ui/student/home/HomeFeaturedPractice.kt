/*
 * Describes a featured practice on the home screen; question count may be unknown.
 */
package com.belsavia.smasapp.ui.student.home

data class HomeFeaturedPractice(
    val classId: String,
    val className: String,
    val context: String,
    val action: StartAction,
    val questionCount: Int?,
)
