/*
 * Describes one instructor context: a required admin username plus optional text fields defaulting
 * to empty.
 */
package com.belsavia.smasapp

data class InstructorContextOption(
    val adminUsername: String,
    val displayName: String = "",
    val course: String = "",
    val semester: String = "",
    val schoolYear: String = ""
)
