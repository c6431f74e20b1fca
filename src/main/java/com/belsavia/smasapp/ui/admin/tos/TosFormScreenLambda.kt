/*
 * Captures the form arguments in a composable lambda that forwards them unchanged to
 * AppConstants.TosDetailsContent.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

fun TosFormScreenLambda(
    tosId: Int,
    detail: app.dto.TosDetailItem?,
    registrationSemesters: List<String>,
    onBack: () -> Unit,
    onSaved: () -> Unit,
    modifier: Modifier,
): @Composable () -> Unit = {
    AppConstants.TosDetailsContent(tosId, detail, registrationSemesters, onBack, onSaved, modifier)
}
