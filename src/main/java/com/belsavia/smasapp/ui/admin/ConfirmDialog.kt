/*
 * Wraps WelcomeBackCardContent in a card with 20dp rounded corners and the admin card container
 * color, passing the name, message and dismiss callback straight through.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Composable
fun ConfirmDialog(displayName: String, message: String, onDismiss: () -> Unit) {
    Card(
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = AdminColors.cardContainerColor())
    ) { WelcomeBackCardContent(displayName, message, onDismiss) }
}
