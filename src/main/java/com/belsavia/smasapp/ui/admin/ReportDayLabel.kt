/*
 * Returns a composable that shows a day label in bold small label type with 8 by 6 dp padding. The
 * colour arrives as a Long holding packed Color bits and is rebuilt into a Color from its unsigned
 * value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

fun ReportDayLabel(
    day: String,
    dayTextColor: Long,
): @Composable () -> Unit = {
   Text(text = day, modifier = Modifier.padding(horizontal = 8.dp, vertical = 6.dp), color = Color(dayTextColor.toULong()), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelSmall)
}
