/*
 * Groups Me-screen actions under a key and an optional title.
 */
package com.belsavia.smasapp.ui.student.me

data class StudentMeSection(
    val key: String,
    val title: String?,
    val actions: List<StudentMeAction>,
)
