/*
 * Stacks a large bold value over a small label, aligned to the top start inside 10 dp of padding.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
private fun ValueLabelColumn(
    value: String,
    label: String
) {
    Column(
        modifier = Modifier
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The value is 22 sp bold in the default font family and keeps the inherited text color.
        Text(text = value,   fontSize = 22.sp, fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.Default  )
        // The label uses the theme's bodySmall style with the onSurface color, so it reads as a
        // caption under the value.
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
