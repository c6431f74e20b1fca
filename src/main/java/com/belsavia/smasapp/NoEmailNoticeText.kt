/*
 * Shows a fixed notice that the account has no email yet and points to Settings.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object NoEmailNoticeText {
    @Composable
    operator fun invoke() {
        Text(text = "Your account does not have an email yet. Add one in Settings so you can use email OTP password reset and future account recovery features.")
    }
}
