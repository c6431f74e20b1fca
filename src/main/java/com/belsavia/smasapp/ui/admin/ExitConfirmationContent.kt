package com.belsavia.smasapp.ui.admin

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * Dialog confirm button that runs ExitConfirmAction with the activity and the dialog flag.
 */
private class ExitConfirmationContent(
    private val activity: Activity,
    private val showExitConfirmation: MutableState<Boolean>
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        // Button with default styling whose label is the shared composable lambda.
        N.j2_2.q(
            ExitConfirmAction(activity, showExitConfirmation),
            null, false, null, null, null, null, null, null,
            { with(ExitTextButtonContent) { invoke() } },
            composer, 805306368, 510
        )
    }
}
