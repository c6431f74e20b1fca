/*
 * Builds the content for one publish-filter choice. It is a semi-bold labelMedium Text with 13dp
 * horizontal and 8dp vertical padding. Only its color depends on whether the shared publishFilter
 * currently holds this option.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ToStringHelper

fun PublishFilterOption(
    option: String,
    publishFilter: MutableState<String?>,
): @Composable () -> Unit = {
    val padding = Modifier.padding(horizontal = 13.dp, vertical = 8.dp)
    val typography = MaterialTheme.typography

    Text(
        text = option,
        modifier = padding,
        color = if (publishFilter.value == option) {
            // Selected means publishFilter equals this option exactly. A null filter never
            // matches, because option is non-null.
            MaterialTheme.colorScheme.onPrimary
        } else {
            // Any other filter value, null included, takes its color from
            // ToStringHelper.colorInGroup with the current composer.
            ToStringHelper.colorInGroup(currentComposer, 1793630066, currentComposer, false)
        },
        fontWeight = FontWeight.SemiBold,
        style = typography.labelMedium
    )
}
