/*
 * Draws the print-report icon inside a padded row, sized for the layout. Portrait phones get 10 dp
 * by 5 dp padding and a 14 dp icon, while other layouts get 14 dp by 7 dp padding and an 18 dp
 * icon. The tint comes from headerIconColor.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Print
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class PrintReportButton(
    private val isPortraitPhone: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(modifier = Modifier.padding(horizontal = if (isPortraitPhone) 10.dp else 14.dp, vertical = if (isPortraitPhone) 5.dp else 7.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = Icons.Filled.Print,
                contentDescription = "Print Report",
                modifier = Modifier.size(size = if (!isPortraitPhone) 18.dp else 14.dp),
                tint = headerIconColor()
            )
        }
    }
}
