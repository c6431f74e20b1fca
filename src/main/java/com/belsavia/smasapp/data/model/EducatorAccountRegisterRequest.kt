/*
 * Groups a Google ID, email, full name and plan code into one registration request.
 */
package com.belsavia.smasapp.data.model

data class EducatorAccountRegisterRequest(
    val google_id: String,
    val email: String,
    val full_name: String,
    val plan_code: String
)
