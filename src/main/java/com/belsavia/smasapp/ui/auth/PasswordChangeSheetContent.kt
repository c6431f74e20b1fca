/*
 * Lays out the form that replaces a temporary password: an explanation, two password fields, an
 * error line, a save button and a sign-out button. All editable values live in MutableState
 * holders passed in by the caller. The same holders are handed to NewPasswordUpdater,
 * ConfirmPasswordChangeHandler and PasswordChangeAction, so their writes recompose this content.
 * The temporary password, scope and onSaved callback are not used for drawing; they only travel
 * into PasswordChangeAction.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

class PasswordChangeSheetContent(
    private val palette: AuthPalette,
    private val onSignOut: () -> Unit,
    private val newPassword: MutableState<String>,
    private val confirmPassword: MutableState<String>,
    private val error: MutableState<String?>,
    private val busy: MutableState<Boolean>,
    private val temporaryPassword: String,
    private val scope: CoroutineScope,
    private val onSaved: () -> Unit
) {
    /**
     * The ColumnScope arrives as an ordinary parameter rather than a receiver. That is why the
     * scope-only align modifier further down has to be reached through with(columnScope).
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {

        InfoText(
            palette = palette,

            text =
                "You signed in with a temporary password. Choose your own password to continue. You'll use it from now on, in the app and on the website."
        )

        // The field shows newPassword.value and routes each edit through an updater that holds the
        // same state object. A typed character therefore only appears once the updater writes it
        // back.
        AuthFormField(
            palette = palette,
            label = "NEW PASSWORD",
            value = newPassword.value,

            placeholder =
                "At least 6 characters",

            onValueChange =
                NewPasswordUpdater(newPassword)
        )

        AuthFormField(

            palette = palette,

            label =
                "CONFIRM NEW PASSWORD",

            value =
                confirmPassword.value,

            placeholder =
                "Type it again",

            onValueChange =
                ConfirmPasswordChangeHandler(
                    confirmPassword
                )
        )

        // error.value may be null; it is passed through unchanged to ErrorText.
        ErrorText(error.value)

        // The button's spinner follows busy.value. savePasswordCoroutine clears busy in its
        // finally block, so the spinner stops after both success and failure.
        AuthButton(

            palette = palette,

            label =
                "Save and continue",

            loading =
                busy.value,

            onClick =
                PasswordChangeAction(

                    temporaryPassword =
                        temporaryPassword,

                    scope =
                        scope,

                    newPassword =
                        newPassword,

                    confirmPassword =
                        confirmPassword,

                    error =
                        error,

                    busy =
                        busy,

                    onSaved =
                        onSaved
                )
        )

        // Sign-out is disabled while busy is true, so the user cannot leave the sheet while a save
        // is running.
        Button(

            onClick =
                onSignOut,

            modifier =
                with(columnScope) {
                    // Alignment.CenterHorizontally is an Alignment.Horizontal. Modifier.align for
                    // that type exists only inside ColumnScope, so it is called within
                    // with(columnScope).
                    Modifier.align(Alignment.CenterHorizontally)
                },

            enabled =
                !busy.value,

            content = {
                SignOutButtonLambda(
                    palette
                )(this)
            }
        )
    }
}
