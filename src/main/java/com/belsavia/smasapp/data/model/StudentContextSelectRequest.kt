/*
 * Holds the admin_username of the context to select.
 */
package com.belsavia.smasapp.data.model

data class StudentContextSelectRequest(
    val admin_username: String
)
