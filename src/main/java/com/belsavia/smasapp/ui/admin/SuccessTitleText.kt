/*
 * Returns a composable title, in bold and the theme's primary color, that shows the stored class
 * action success title.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight

/**
 * A blank or whitespace-only title falls back to "Success". For example, "  " shows "Success",
 * while "Class archived" shows as it is.
 */
fun SuccessTitleText(
    classActionSuccessTitle: MutableState<String>,
): @Composable () -> Unit = {
    Text(
        text = classActionSuccessTitle.value.takeIf { it.isNotBlank() } ?: "Success",
        color = MaterialTheme.colorScheme.primary,
        fontWeight = FontWeight.Bold,
    )
}
