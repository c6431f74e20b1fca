/*
 * Wraps an error or status message in a padded card with 24dp rounded corners and the admin dialog
 * surface colour, and passes the flag, text and dismiss callback unchanged to ErrorDialogBody.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.dialogSurfaceColor
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Implements a composable function type, so an instance can be passed wherever composable dialog
 * content is expected.
 */
class ErrorDialogContent(
    private val isError: Boolean,
    private val message: String,
    private val onDismiss: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Card(
            modifier = Modifier.padding(16.dp),
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(containerColor = dialogSurfaceColor())
        ) {
            ErrorDialogBody(isError = isError, message = message, onDismiss = onDismiss)
        }
    }
}
