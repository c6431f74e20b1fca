package com.belsavia.smasapp.ui.admin

/**
 * Dismissing the reset-password confirmation is ignored while a reset is in progress.
 */
class ResetPasswordDismissLambda(
    private val isResettingPassword: R.Z_2,
    private val showResetPasswordConfirm: R.Z_2
) : Function0<Unit> {
    override fun invoke() {
        if (!AdminColors.readIsResettingPassword(isResettingPassword)) {
            AdminColors.writeShowResetPasswordConfirm(false, showResetPasswordConfirm)
        }
    }
}
