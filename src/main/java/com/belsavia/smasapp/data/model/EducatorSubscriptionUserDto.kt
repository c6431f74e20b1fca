/*
 * Educator identity in which every field has a default, so any may be omitted.
 */
package com.belsavia.smasapp.data.model

data class EducatorSubscriptionUserDto(
    val id: Int = 0,
    val username: String = "",
    val email: String = ""
)
