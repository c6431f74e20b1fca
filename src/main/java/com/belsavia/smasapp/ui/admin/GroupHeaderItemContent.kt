/*
 * Draws a section header for a lazy list: the group name in upper case, in extra-bold small label
 * style with the section header color and 1 sp letter spacing.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text

@Composable
fun LazyItemScope.GroupHeaderItemContent(group: String) {
    // Upper-casing happens here, so callers pass the name as stored; for example, "math" shows as
    // MATH.
    val headerText = group.uppercase()
    val textStyle = MaterialTheme.typography.labelSmall
    val color = sectionHeaderColor()
    val fontWeight = FontWeight.ExtraBold
    val sp = 1.sp
    val padding1 = 6.dp
    // With 18 dp above and 6 dp below, the header sits closer to the rows that follow than to
    // those before it.
    val padding2 = 18.dp
    Text(
        headerText,
        Modifier.padding(start = 0.dp, top = padding2, end = 0.dp, bottom = padding1),
        color,
        letterSpacing = sp,
        fontWeight = fontWeight,
        style = textStyle
    )
}
