/*
 * Describes a class instructor; every field defaults to zero or empty text.
 */
package com.belsavia.smasapp.data.model

data class StudentClassInstructor(
    val user_id: Int = 0,
    val username: String = "",
    val full_name: String = "",
    val profile_picture: String = ""
)
