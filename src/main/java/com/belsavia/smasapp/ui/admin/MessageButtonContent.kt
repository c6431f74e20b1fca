/*
 * Renders a Message button label inside a row: an email icon, a small gap, then the text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object MessageButtonContent {
    @Composable
    operator fun RowScope.invoke() {
        // The icon has a null content description, so only the Message text below describes the
        // button, and the icon is fixed at 16dp square.
        Icon(
            imageVector = Icons.Filled.Email,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
        // The 6dp spacer sits between icon and text, and it works only because the row lays out
        // its children in call order.
        Spacer(Modifier.width(6.dp))
        Text("Message")
    }
}
