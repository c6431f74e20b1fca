/*
 * Returns a composable that shows a message as semibold bodySmall text in the admin primary text
 * color, filling the full width with 10 dp of padding on every side.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.primaryTextColor

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

/**
 * The captured message is shown exactly as passed, without trimming or a fallback for an empty
 * string.
 */
fun MessageTextContent(
    message: String,
): @Composable () -> Unit = {
    Text(
        message,
        modifier = Modifier.fillMaxWidth(1.0F).padding(10.dp),
        color = primaryTextColor(),
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.bodySmall
    )
}
