/*
 * Describes one instructor choice; display_name may be null and is_primary defaults to false.
 */
package com.belsavia.smasapp.data.model

data class RegistrationInstructorOption(
    val username: String,
    val display_name: String? = null,
    val is_primary: Boolean = false
)
