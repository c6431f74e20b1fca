/*
 * Bundles the current password with the replacement username and password.
 */
package com.belsavia.smasapp.data.model

data class AdminChangeCredentialsRequest(
    val current_password: String,
    val new_username: String,
    val new_password: String,
)
