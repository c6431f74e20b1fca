/*
 * Builds the password-change and password-reset dialogs for sign-in, plus the small styled
 * controls they share. NewPasswordScreen and ForgotPasswordScreen keep their typed values, busy
 * flag and error message in remembered Compose state. They hand that state to a content composable
 * together with change callbacks, and run SmasAuthService calls in a remembered coroutine scope,
 * lowering the busy flag when each call returns. Both render inside AuthDialog, which allows
 * back-press dismissal only when a dismiss callback is supplied. Each field edit in these two
 * screens clears the current error, so a message shows only until the input changes.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import components.LabeledTextField
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val NETWORK_PROBLEM =
    "Could not reach SMAS. Check your connection and try again."

/**
 * usePlatformDefaultWidth = false leaves the width to the wrapper instead of the platform dialog
 * width. When onDismiss is null, onDismissRequest does nothing, and the same nullable callback is
 * forwarded to the wrapper.
 */
@Composable
internal fun AuthDialog(
    palette: AuthPalette,
    title: String,
    onDismiss: (() -> Unit)?,
    content: @Composable ColumnScope.() -> Unit
) {
    // Back press only dismisses when a dismiss action exists; outside taps never do.
    Dialog(
        onDismissRequest = { onDismiss?.invoke() },
        properties = DialogProperties(
            dismissOnBackPress = onDismiss != null,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        AuthDialogWrapper(palette = palette, title = title, onDismiss = onDismiss, content = content)
    }
}

/**
 * With onDismiss = null, this dialog cannot be closed by back press or by an outside tap. It is
 * left only through onSaved after a successful change, or through the cancel action, which calls
 * onSignOut. temporaryPassword is only forwarded to the content.
 */
@Composable
internal fun NewPasswordScreen(
    palette: AuthPalette,
    temporaryPassword: String,
    onSaved: () -> Unit,
    onSignOut: () -> Unit
) {
    // These values survive recomposition but start empty each time the screen enters composition.
    var replacement by remember { mutableStateOf("") }
    var confirmation by remember { mutableStateOf("") }
    var saving by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    AuthDialog(palette, "Choose a new password", onDismiss = null) {
        PasswordChangeSheetContent(
            palette = palette, saving = saving, replacement = replacement,
            confirmation = confirmation, error = error, temporaryPassword = temporaryPassword,
            onReplacementChange = { replacement = it; error = null },
            onConfirmationChange = { confirmation = it; error = null },
            onCancel = onSignOut,
            onConfirm = {
                val pending = SmasAuthService.beginPasswordChange(replacement, confirmation)
                if (pending is SmasAuthService.PasswordChangeStart.Invalid) {
                    // Validation runs synchronously before any network call, so an Invalid result
                    // shows its message without touching saving.
                    error = pending.message
                } else {
                    // saving is raised before the coroutine starts and lowered after either
                    // outcome, including after onSaved has run.
                    saving = true
                    error = null
                    // The cast relies on Challenge being the only other result beginPasswordChange
                    // returns.
                    val challenge = pending as SmasAuthService.PasswordChangeStart.Challenge
                    scope.launch {
                        when (SmasAuthService.completePasswordChange(challenge)) {
                            is CognitoResult.Success -> onSaved()
                            is CognitoResult.Failure ->
                                error = "Could not change the password. Please try again."
                        }
                        saving = false
                    }
                }
            }
        )
    }
}

/**
 * Reset flow whose stage lives in step: Loading until loadForgotPasswordStep answers, then Request
 * or Failed, and Confirm after a code has been sent. onClose receives the current username on
 * dismissal, and it is also passed to the content and to performPasswordReset.
 */
@Composable
internal fun ForgotPasswordScreen(
    palette: AuthPalette,
    initialUsername: String,
    onClose: (String) -> Unit
) {
    var step by remember { mutableStateOf(ResetStatus.Loading) }
    // Trimmed only once, from the initial value; later edits are stored as typed.
    var username by remember { mutableStateOf(initialUsername.trim()) }
    var claimedEmail by remember { mutableStateOf("") }
    var resetCode by remember { mutableStateOf("") }
    var replacement by remember { mutableStateOf("") }
    var confirmation by remember { mutableStateOf("") }
    var loading by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    // Null until a code has been sent; after that it holds the wall-clock time when resending
    // becomes allowed.
    var resendAvailableAtMillis by remember { mutableStateOf<Long?>(null) }
    // Clock value that the countdown effect below updates, so the content can compare it with
    // resendAvailableAtMillis.
    var nowMillis by remember { mutableStateOf(System.currentTimeMillis()) }
    val coroutineScope = rememberCoroutineScope()

    fun sendCode() {
        // Whitespace-only input counts as blank, and no request is made in that case.
        if (username.isBlank() || claimedEmail.isBlank()) {
            error = "Enter your username and the email saved on your account."
            return
        }
        loading = true
        error = null
        coroutineScope.launch {
            when (val result = SmasAuthService.sendPasswordResetCode(username, claimedEmail)) {
                is CognitoResult.Success -> {
                    // Only the new-password fields are cleared, while resetCode keeps whatever was
                    // typed. This applies to every successful send, resends included.
                    replacement = ""
                    confirmation = ""
                    // Example: a success at 1,000,000 ms sets 1,060,000 ms, and the new key
                    // restarts the countdown effect.
                    resendAvailableAtMillis = System.currentTimeMillis() + 60_000
                    step = ResetStatus.Confirm
                }
                is CognitoResult.Failure -> error = result.message
            }
            // Runs after either branch, so the dialog becomes dismissable again once the call
            // returns.
            loading = false
        }
    }

    // Keyed on Unit, so it runs once each time the screen enters composition.
    LaunchedEffect(Unit) {
        step = when (SmasAuthService.loadForgotPasswordStep()) {
            is CognitoResult.Success -> ResetStatus.Request
            is CognitoResult.Failure -> ResetStatus.Failed
        }
    }

    // Keyed on the deadline, so each new send cancels the previous loop and starts a new one.
    // Example: with the deadline at 1,060,000 and nowMillis at 1,000,500, the loop ticks about 60
    // times and then stops. With a null deadline it returns at once.
    LaunchedEffect(resendAvailableAtMillis) {
        val availableAt = resendAvailableAtMillis ?: return@LaunchedEffect
        while (availableAt > nowMillis) {
            delay(1_000)
            nowMillis = System.currentTimeMillis()
        }
    }

    // Dismissal is blocked while loading; otherwise closing reports the current username.
    AuthDialog(
        palette,
        "Reset your password",
        onDismiss = if (loading) null else { { onClose(username) } }
    ) {
        // Arguments are positional, so their order must match ResetPasswordStepContent's parameter
        // list.
        ResetPasswordStepContent(
            palette, step,
            username, claimedEmail, resetCode, replacement, confirmation,
            loading, error, resendAvailableAtMillis, nowMillis,
            { username = it; error = null },
            { claimedEmail = it; error = null },
            { resetCode = it; error = null },
            { replacement = it; error = null },
            { confirmation = it; error = null },
            onClose, ::sendCode,
            if (step == ResetStatus.Failed) {
                {
                    // In the Failed step, the action only returns to Request and does not rerun
                    // loadForgotPasswordStep.
                    error = null
                    step = ResetStatus.Request
                }
            } else {
                {
                    // In every other step, the action submits the reset. Success needs no handling
                    // here, and onClose is handed to performPasswordReset.
                    error = null
                    loading = true
                    coroutineScope.launch {
                        when (SmasAuthService.performPasswordReset(
                            username,
                            resetCode,
                            replacement,
                            confirmation,
                            onClose
                        )) {
                            is PasswordResetCompletion.Success -> Unit
                            is PasswordResetCompletion.Failure ->
                                error = "Could not reset the password. Check the code and password, then try again."
                        }
                        loading = false
                    }
                }
            }
        )
    }
}

/**
 * Input stays masked until Show is tapped. The toggle is local state, so it returns to hidden
 * whenever the field leaves composition.
 */
@Composable
internal fun PasswordField(
    palette: AuthPalette,
    value: String,
    label: String,
    placeholder: String,
    onValueChange: (String) -> Unit
) {
    var visible by remember { mutableStateOf(false) }
    // The palette colors go to LabeledTextField positionally in the order accent, border,
    // fieldBackground, text, mutedText, the same order AuthTextField uses.
    LabeledTextField(
        value, label, placeholder,
        palette.accent, palette.border, palette.fieldBackground, palette.text, palette.mutedText,
        visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardType = KeyboardType.Password,
        trailingIcon = {
            TextButton(onClick = { visible = !visible }) {
                Text(if (visible) "Hide" else "Show", color = palette.accent)
            }
        },
        onValueChange = onValueChange
    )
}

/**
 * Same palette mapping as PasswordField but without masking; keyboardType defaults to plain text.
 */
@Composable
internal fun AuthTextField(
    palette: AuthPalette,
    value: String,
    label: String,
    placeholder: String,
    keyboardType: KeyboardType = KeyboardType.Text,
    onValueChange: (String) -> Unit
) {
    LabeledTextField(
        value, label, placeholder,
        palette.accent, palette.border, palette.fieldBackground, palette.text, palette.mutedText,
        keyboardType = keyboardType,
        onValueChange = onValueChange
    )
}

@Composable
internal fun AuthPrimaryButton(
    palette: AuthPalette,
    text: String,
    loading: Boolean,
    onClick: () -> Unit
) {
    // While loading, the button is disabled and shows an 18 dp spinner in place of the label, so
    // repeated taps are ignored.
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().height(46.dp),
        enabled = !loading,
        shape = RoundedCornerShape(14.dp),
        colors = ButtonDefaults.buttonColors(containerColor = palette.accent, contentColor = ButtonContentColor)
    ) {
        if (loading) {
            CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
        } else {
            Text(text)
        }
    }
}

@Composable
internal fun AuthErrorText(message: String?) {
    // Null, empty or whitespace-only messages render nothing, so callers can pass their error
    // state straight in.
    if (!message.isNullOrBlank()) {
        Text(
            message,
            color = MaterialTheme.colorScheme.error,
            fontSize = 12.5.sp,
            lineHeight = 17.sp
        )
    }
}

@Composable
internal fun AuthInfoCard(palette: AuthPalette, message: String) {
    // Text is padded inside a 12 dp rounded background and a 1 dp border drawn with the same
    // shape.
    Text(
        message,
        Modifier
            .fillMaxWidth()
            .background(palette.fieldBackground, RoundedCornerShape(12.dp))
            .border(1.dp, palette.border, RoundedCornerShape(12.dp))
            .padding(12.dp),
        color = palette.secondaryText,
        fontSize = 13.sp,
        lineHeight = 18.sp
    )
}
