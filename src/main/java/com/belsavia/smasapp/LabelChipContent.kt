/*
 * Renders the text inside a label chip: LabelChipContent holds a label and a color and, when
 * invoked as a composable lambda, draws them as semibold Text in the theme's labelSmall style with
 * 10dp horizontal and 3dp vertical padding.
 */
package com.belsavia.smasapp

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import kotlin.jvm.internal.Lambda

class LabelChipContent(
    private val label: String,
    private val color: Color,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // maxLines = 1 keeps a long label on a single line instead of letting it wrap.
        Text(
            text = label,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 3.dp),
            color = color,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
