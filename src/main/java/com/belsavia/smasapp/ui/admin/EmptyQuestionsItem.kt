/*
 * Lazy-list item that renders the fixed message "No questions in this list." in the bodyMedium
 * style. It uses the muted color from AdminColors and adds 24dp of padding above and below.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val EmptyQuestionsItem: @Composable LazyItemScope.() -> Unit = {
    val textStyle = MaterialTheme.typography.bodyMedium
    val color = AdminColors.mutedTextColor()

    Text(
        text = "No questions in this list.",
        modifier = Modifier.padding(vertical = 24.dp),
        color = color,
        style = textStyle
    )
}
