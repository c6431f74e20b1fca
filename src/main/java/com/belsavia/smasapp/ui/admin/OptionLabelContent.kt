/*
 * Returns a composable lambda that shows the given string as plain text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

fun OptionLabelContent(
    option: String,
): @Composable () -> Unit = {
    Text(text = option)
}
