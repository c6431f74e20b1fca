/*
 * Reports whether a username is available, with an optional message that defaults to null.
 */
package com.belsavia.smasapp.data.model

data class UsernameAvailabilityResponse(
    val available: Boolean,
    val message: String? = null
)
