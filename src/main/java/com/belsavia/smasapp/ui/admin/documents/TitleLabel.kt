/*
 * Returns a composable lambda that shows the given title as plain text.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

fun TitleLabel(title: String): @Composable () -> Unit = {
    Text(title)
}
