/*
 * Button content that marks an option as chosen: a 12dp check icon, a spacer, then the word
 * "Selected" in reduced type.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class SelectedOutlinedButtonContent {
    @Composable
    operator fun invoke(
        scope: RowScope,
    ) {
        // The null argument is the content description, so accessibility services describe the
        // button by the "Selected" text.
        Icon(imageVector = Icons.Default.Check, null, Modifier.size(12.dp))
        Spacer(Modifier.height(3.dp))
        // Starts from labelSmall and overrides only its font size, to 10sp, keeping the rest of
        // that style.
        Text(text = "Selected", style = MaterialTheme.typography.labelSmall.copy(fontSize = 10.sp))
    }
}
