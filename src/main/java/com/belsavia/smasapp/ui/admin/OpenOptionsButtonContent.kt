/*
 * Builds the row content for a dropdown-style button: the current value shown through valueLabel,
 * or the placeholder, followed by a drop-down arrow.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.iconTint
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/**
 * A blank value, whether empty or whitespace only, shows the placeholder in onSurfaceVariant and
 * never calls valueLabel. label only feeds the icon description, so "Course" yields "Open Course
 * options".
 */
fun OpenOptionsButtonContent(
    value: String,
    placeholder: String,
    valueLabel: (String) -> String,
    label: String,
): @Composable RowScope.() -> Unit = {
    Text(
        text = if (value.isBlank()) placeholder else valueLabel(value),
        modifier = Modifier.weight(1f),
        color = if (value.isBlank()) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.onSurface,
        textAlign = TextAlign.Start
    )
    Icon(
        imageVector = Icons.Default.ArrowDropDown,
        contentDescription = "Open $label options",
        tint = iconTint()
    )
}
