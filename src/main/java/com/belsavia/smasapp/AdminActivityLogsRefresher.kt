/*
 * Wraps a suspend lambda as an AdminActivityLogsRefresher, so invoking the refresher simply awaits
 * that lambda.
 */
package com.belsavia.smasapp

fun interface AdminActivityLogsRefresher { suspend operator fun invoke() } class LambdaAdminActivityLogsRefresher(
    private val refreshAdminActivityLogs: suspend () -> Unit,
) : AdminActivityLogsRefresher { override suspend operator fun invoke() {
    refreshAdminActivityLogs.invoke()
} }
