/*
 * Draws the body of a password-reset sheet for whichever stage step currently holds: a spinner, a
 * notice to ask an educator, an email form, a code-and-new-password form, or a finished notice.
 * Every form value, the error text, the busy flag and the send and clock timestamps are
 * MutableState objects owned by the caller and handed in. The text fields and the action objects
 * built here therefore read and write the same cells. Moving between stages happens by writing
 * step; this code itself only reads it to choose what to draw.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope

/**
 * Each constructor state is shared by reference with the action objects it is passed to, so a
 * value set by one is what the others and the next recomposition see; the class keeps no state of
 * its own.
 */
internal class ResetPasswordStepContent(
    private val palette: AuthPalette,
    private val onClose: (String) -> Unit,
    private val step: MutableState<ResetStep>,
    private val username: MutableState<String>,
    private val email: MutableState<String>,
    private val error: MutableState<String>,
    private val busy: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val sentAt: MutableState<Long?>,
    private val now: MutableState<Long>,
    private val code: MutableState<String>,
    private val newPassword: MutableState<String>,
    private val confirmPassword: MutableState<String>
) {
    /**
     * Builds fresh action objects on each recomposition, each given the same state cells, so when
     * they read .value they see the latest field contents.
     */
    @Composable
    operator fun invoke(sheetScope: ColumnScope) {
        // Reading step.value during composition subscribes to it, so any write to step recomposes
        // this and swaps the stage shown.
        when (step.value) {
            // Shows only a centred accent spinner with no text or buttons, so the sheet stays here
            // until something else writes a new step.
            ResetStep.BOOT_CHECK -> {
                Row(
                    Modifier.fillMaxWidth().padding(vertical = 24.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CircularProgressIndicator(color = palette.accent)
                }
            }
            ResetStep.GO_ASK_EDUCATOR -> {
                InfoText(palette, "Forgot your password? Ask your educator to reset it. " +
                    "They will give you a temporary password, and SMAS will ask you to " +
                    "choose your own after you sign in.")
                Text(
                    "Tip: bring your student ID so your educator can check it's you.",
                    color = palette.mutedText,
                    fontSize = 12.5.sp
                )
                // The button is given false where the forms give isBusy(busy), and it hands the
                // current username, which may be blank, back to onClose.
                AuthButton(palette, "Back to sign in", false, { onClose(username.value) })
            }
            ResetStep.ENTER_EMAIL -> {
                Text(
                    "Step 1 of 2 · Get a code by email",
                    color = palette.labelText,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
                AuthTextField(palette, "USERNAME", username.value,
                    "Your username") { username.value = it }
                AuthTextField(palette, "EMAIL ON YOUR ACCOUNT", email.value,
                    "name@example.com",
                    keyboardType = KeyboardType.Email) { email.value = it }
                ErrorText(error.value)
                // The action receives the same username and email cells the fields above write,
                // plus sentAt, now, code and step.
                AuthButton(palette, "Send code", isBusy(busy), ResetFormStateAction(scope,
                    username, email, error, busy, sentAt, now, code, step))
                InfoText(palette, "No email on your account, or no code arriving? " +
                    "Ask your educator to reset your password. They can give you a temporary password.")
            }
            ResetStep.ENTER_CODE -> {
                Text(
                    "Step 2 of 2 · Choose a new password",
                    color = palette.labelText,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // Hide most of the address's local part, keeping its first one or two characters
                val shown = email.value.trim().let { e ->
                    val at = e.indexOf('@')
                    // Masks only when an '@' exists after the first character and is not the last
                    // one. "@x.org", "john@" and an address with no '@' (indexOf gives -1) are
                    // shown as typed, only trimmed. indexOf finds the first '@', so everything
                    // from it onward stays visible.
                    if (at > 0 && at != e.lastIndex) {
                        val local = e.substring(0, at)
                        val kept = if (local.length > 2) local.take(2) else local.take(1)
                        kept + "***" + e.substring(at)
                    } else e
                }
                Text(
                    "We sent a 6-digit code to $shown. " +
                        "It works for 10 minutes. Check your spam folder too.",
                    color = palette.mutedText,
                    fontSize = 13.sp,
                    lineHeight = 18.sp
                )
                AuthTextField(palette, "CODE", code.value,
                    "6-digit code", keyboardType = KeyboardType.Number) { code.value = it }
                AuthPasswordField(palette, "NEW PASSWORD", newPassword.value,
                    "At least 6 characters") { newPassword.value = it }
                AuthPasswordField(palette, "CONFIRM NEW PASSWORD", confirmPassword.value,
                    "Type it again") { confirmPassword.value = it }
                ErrorText(error.value)
                // The submit handler gets the code, both password cells, the error and busy cells,
                // the username and email, and step.
                AuthButton(palette, "Reset password", isBusy(busy), ResetPasswordSubmitHandler(
                    scope, code, error, newPassword, confirmPassword, busy,
                    username, email, step))
                // Recomputed on every recomposition from sentAt and now, so the countdown label
                // and the resend button's enabled state change only when those states are updated.
                val resendIn = remainingResendSeconds(sentAt.value, now.value)
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Back is disabled while busy; its action is given only the error and step
                    // cells.
                    TextButton(onClick = ResetStepAction(error, step),
                        enabled = !isBusy(busy)) {
                        BackButtonContent(palette)
                    }
                    // Resending is allowed only once the cooldown has run out
                    TextButton(onClick = ResetAuthStateAction(scope, username, email, error, busy,
                        sentAt, now, code, step), enabled = !busy.value && resendIn == 0) {
                        // The label receives the same remaining seconds that decide whether the
                        // resend button is enabled.
                        ResendCodeLabel(resendIn, palette)
                    }
                }
            }
            // Same exit as the educator notice: onClose receives the username currently held in
            // state.
            ResetStep.DONE -> {
                InfoText(palette, "Your password has been changed. Sign in with your new password.")
                AuthButton(palette, "Back to sign in", false, { onClose(username.value) })
            }
        }
    }
}
