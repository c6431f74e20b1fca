/*
 * Builds a composable that shows a class's subject as a bold label in the theme's primary colour.
 * It uses the same horizontal padding as the status label but one more vertical dp.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import com.belsavia.smasapp.data.model.StudentClassSummary

/**
 * Long subjects are clipped to one line instead of wrapping.
 */
internal fun adminClassSubjectText(item: StudentClassSummary): @Composable () -> Unit =
    { Text(item.subject, modifier = Modifier.padding(horizontal = 9.dp, vertical = 5.dp), color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold, maxLines = 1, style = MaterialTheme.typography.labelMedium) }
