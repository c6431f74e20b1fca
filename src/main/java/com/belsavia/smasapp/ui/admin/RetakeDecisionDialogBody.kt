/*
 * Dialog body that states whether confirming will approve or reject all pending retake requests.
 * The isApprove flag picks which message is shown.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class RetakeDecisionDialogBody(
    private val isApprove: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            if (isApprove) "This will approve all pending retake requests."
            else "This will reject all pending retake requests."
        )
    }
}
