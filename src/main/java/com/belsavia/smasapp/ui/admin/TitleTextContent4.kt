/*
 * Returns composable content that shows text as a small label: labelSmall from the current
 * MaterialTheme, secondaryTextColor, and 6dp horizontal by 1dp vertical padding. Theme values are
 * read when the lambda composes, not when TitleTextContent4 is called.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal fun TitleTextContent4(
    text: String,
): @Composable () -> Unit = {
    val modifier = Modifier.padding(horizontal = 6.dp, vertical = 1.dp)
    val typography = MaterialTheme.typography
    val textStyle = typography.labelSmall
    Text(
        text = text,
        modifier = modifier,
        color = secondaryTextColor(),
        style = textStyle
    )
}
