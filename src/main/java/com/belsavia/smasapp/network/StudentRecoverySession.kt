/*
 * Holds the student's username and recovery token used for session renewal.
 */
package com.belsavia.smasapp.network

data class StudentRecoverySession(
    val username: String,
    val recoveryToken: String,
    val expiresInSeconds: Int = 0,
)
