/*
 * Captures readiness, detail, validation result and completion rejection in a composable lambda
 * that renders TosStatusBanner with them.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable

fun TosReadinessScreenLambda(
    readiness: ReviewState,
    detail: app.dto.TosDetailItem?,
    validateResult: app.dto.TosValidateResponse?,
    completionRejection: TosCompletionRejection?,
): @Composable () -> Unit = {
    TosStatusBanner(readiness, detail, validateResult, completionRejection)
}
