/*
 * Button row content showing the bold label "Print as one PDF", with no icon or spacing.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal val PrintAsOnePdfButtonContent: @Composable RowScope.() -> Unit = {
    Text("Print as one PDF", fontWeight = FontWeight.Bold)
}
