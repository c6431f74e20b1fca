/*
 * Composable badge text that shows "TODAY" in bold, in the small label style, colored by
 * AdminColors.todayColor().
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private object TodayLabel : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Padding is 8 dp on the left and right and 2 dp on the top and bottom.
        val modifier = Modifier.padding(8.dp, 2.dp)
        val labelSmall = MaterialTheme.typography.labelSmall
        Text(
            text = "TODAY",
            modifier = modifier,
            color = AdminColors.todayColor(),
            fontWeight = FontWeight.Bold,
            style = labelSmall
        )
    }
}
