/*
 * An immutable value of four personal text fields; copy() creates changed versions.
 */
package com.belsavia.smasapp.ui.student.settings

data class PersonalInfoDraft(
    val username: String,
    val fullName: String,
    val email: String,
    val studentId: String,
)
