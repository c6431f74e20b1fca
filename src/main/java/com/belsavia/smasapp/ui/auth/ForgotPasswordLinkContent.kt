/*
 * Renders an underlined, bold Forgot password? link whose click runs an action built from the
 * error-message and dialog-visibility states passed in.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

@Composable
fun ForgotPasswordLinkContent(
    palette: AuthPalette,
    errorMessage: MutableState<String?>,
    showForgotPasswordDialog: MutableState<Boolean>
) {
    Text(
        modifier = Modifier.clickable(onClick = remember {
            ShowForgotPasswordAction(
                errorMessage,
                showForgotPasswordDialog
            )
        }),
        text = "Forgot password?",
        color = palette.accentColor,
        fontSize = 11.5.sp,
        fontWeight = FontWeight.Bold,
        textDecoration = TextDecoration.Underline
    )
}
