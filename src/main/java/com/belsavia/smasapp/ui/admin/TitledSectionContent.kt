/*
 * Composable section wrapper that stacks a bold title, an optional secondary subtitle and
 * caller-supplied content in a padded, full-width column. The content lambda runs inside the
 * column, so whatever it emits gets the same 10dp spacing and start alignment as the title.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import com.belsavia.smasapp.ui.admin.AdminColors.primaryTextColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

private class TitledSectionContent(
    private val title: String,
    private val subtitle: String?,
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The column has 14dp padding on every side, and spacedBy puts 10dp between the title, the
        // subtitle and each child that content emits.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                color = primaryTextColor(),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall,
            )
            // A null subtitle emits nothing, so no gap is left between the title and the content.
            // An empty string still emits a Text and adds its 10dp spacing.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = secondaryTextColor(),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            content()
        }
    }

}
