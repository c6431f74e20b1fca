/*
 * Builds a composable Text asking whether to approve or reject all retakes, with the wording
 * chosen by isApprove.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import kotlin.jvm.internal.Lambda

fun RetakeConfirmTextLambda(
    isApprove: Boolean
): @Composable () -> Unit = {
    val text = if (isApprove) "Approve all retakes?" else "Reject all retakes?"
    Text(text)
}
