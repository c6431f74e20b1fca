/*
 * Builds a compact label in the given color and semibold weight. It copies the theme's labelSmall
 * style and changes only the font size to 10sp and the line height to 12sp, with small padding
 * around the text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function2

fun LabelText3(
    label: String,
    color: Color,
): @Composable () -> Unit = {
    Text(
        text = label,
        modifier = Modifier.padding(horizontal = 4.dp, vertical = 1.dp),
        color = color,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.labelSmall.copy(fontSize = 10.sp, lineHeight = 12.sp),
    )
}
