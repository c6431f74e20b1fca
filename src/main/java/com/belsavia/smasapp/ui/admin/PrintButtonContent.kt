/*
 * Fills a print button with a small white progress spinner while printing is in progress, or a
 * white print icon otherwise.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
private fun PrintButtonContent(isPrinting: Boolean) {
    if (isPrinting) {
        // The 18 dp size and 2 dp stroke keep the spinner small enough to sit inside the button in
        // the icon's place.
        CircularProgressIndicator(
            modifier = Modifier.size(18.dp),
            color = Color.White,
            strokeWidth = 2.dp,
        )
    } else {
        // The description names the print action for screen readers.
        Icon(PrintIcon(), contentDescription = "Print profile", tint = Color.White)
    }
}
