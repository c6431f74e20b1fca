/*
 * Supplies a button row's text: "Send Code" before a code is requested and "Resend Code" after.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private fun ForgotOtpButtonLabel(
    forgotOtpRequested: MutableState<Boolean>,
): @Composable RowScope.() -> Unit = {
    Text(if (forgotOtpRequested.value) "Resend Code" else "Send Code")
}
