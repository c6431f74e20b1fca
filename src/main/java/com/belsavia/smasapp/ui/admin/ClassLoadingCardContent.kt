/*
 * Shows a loading row for the class list: a small spinner beside a bold title and a smaller hint
 * line. It extends ColumnScope, so it must be called inside a Column such as a card body. Text
 * colors come from loadingTextColor and AdminColors.secondaryTextColor.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
private fun ColumnScope.ClassLoadingCardContent() {
    // The 12dp spacing separates the spinner from the text column, and CenterVertically centers
    // the spinner against the two text lines.
    Row(
        modifier = Modifier.fillMaxWidth().padding(18.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CircularProgressIndicator(modifier = Modifier.size(22.dp), strokeWidth = 2.5.dp)
        Column {
            Text(
                text = "Loading classes...",
                color = loadingTextColor(),
                fontWeight = FontWeight.Bold,
            )
            Text("Preparing your class workspace.", color = secondaryTextColor(), style = MaterialTheme.typography.bodySmall)
        }
    }
}
