/*
 * Declares a request header name and an internal set of student, account, session-restore and
 * logout API paths.
 */
@file:JvmName("RetrofitClientKt")

package com.belsavia.smasapp.network

private val RESTORE_RETRY_HEADER = "X-Smas-Session-Restore-Retried"

internal val STUDENT_SESSION_RESTORE_EXEMPT_PATHS = setOf(
    "/api/student/login",
    "/api/student/google-login",
    "/api/student/register",
    "/api/student/google/register",
    "/api/account/student/register",
    "/api/student/session/restore",
    "/api/logout"
)
