/*
 * Builds the content of a row-shaped picker button: a column with a small secondary-colour label
 * above the current value, then a drop-down arrow. The column is weighted 1f with fill, so it
 * takes all width the arrow leaves over. The arrow has a null content description, so
 * accessibility services skip it.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import com.belsavia.smasapp.ui.admin.AdminColors.primaryTextColor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import kotlin.jvm.internal.Lambda

fun LabeledValueButtonContent(
    label: String,
    value: String
): @Composable RowScope.() -> Unit = {
    Column(
        modifier = Modifier.weight(1f, true)
    ) {
        Text(
            label,
            color = secondaryTextColor(),
            style = MaterialTheme.typography.labelSmall
        )
        // Keeping the value to one line with an ellipsis stops a long value from wrapping and
        // growing the button's height.
        Text(
            value,
            color = primaryTextColor(),
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall
        )
    }
    Icon(
        Icons.Default.ArrowDropDown,
        null
    )
}
