/*
 * Holds only the new password string for an account password reset.
 */
package com.belsavia.smasapp.data.model

data class AdminAccountResetPasswordRequest(
    val new_password: String
)
