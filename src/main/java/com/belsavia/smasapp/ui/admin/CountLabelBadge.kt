/*
 * Shows a number above a one-line label, with the number bold at 18sp in the given color and the
 * label in the secondary text color. The class is itself a composable lambda, so an instance can
 * be passed wherever @Composable () -> Unit content is expected, and its invoke just renders
 * Content.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Lambda

class CountLabelBadge(
    private val count: Int,
    private val color: Color,
    private val label: String,
) : @Composable () -> Unit {
    @Composable
    private fun Content() {
        Column(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 7.dp),
        ) {
            Text(count.toString(), color = color, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Text(label, color = secondaryTextColor(), maxLines = 1, style = MaterialTheme.typography.labelSmall)
        }
    }

    @Composable
    override fun invoke() = Content()
}
