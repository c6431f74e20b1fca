/*
 * Wraps a title string into content that renders it as plain Text.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

fun TitleTextContent(title: String): @Composable () -> Unit = {
    Text(title)
}
