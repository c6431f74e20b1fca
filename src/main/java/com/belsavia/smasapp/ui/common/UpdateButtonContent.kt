package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Content for an update button, meant to be placed inside a Row.
 */
@Composable
fun RowScope.UpdateButtonContent(isSaving: Boolean) {
    // While saving, a small 14 dp spinner takes the place of the label, so the button keeps a
    // compact size and shows no text until saving ends.
    if (isSaving) {
        CircularProgressIndicator(
            modifier = Modifier.size(14.dp),
            strokeWidth = 2.dp
        )
    } else {
        Text("Update", fontWeight = FontWeight.SemiBold)
    }
}
