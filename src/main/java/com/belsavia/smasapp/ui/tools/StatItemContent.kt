/*
 * Draws one statistic as a centred column, with the number in large bold text above a smaller
 * label. Both colours are chosen by the dark flag.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private class StatItemContent : @Composable () -> Unit {

    private val value: Int
    /**
     * When true, both texts are white, with the label at 70% alpha, instead of the theme's
     * onSurface and onSurfaceVariant colours.
     */
    private val dark: Boolean
    private val label: String


    constructor(
        value: Int,
        dark: Boolean,
        label: String,
    ) {
        this.value = value
        this.dark = dark
        this.label = label
    }

    @Composable
    override fun invoke() {
        // Fills the available width with 10dp padding on every side and centres both lines
        // horizontally from the top.
        Column(
            modifier = Modifier.fillMaxWidth().padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                value.toString(),
                fontSize = 26.sp, fontWeight = FontWeight.Bold,
                color = if (dark) Color.White else MaterialTheme.colorScheme.onSurface
            )
            Text(
                label, fontSize = 12.sp,
                color = if (dark) Color.White.copy(0.7f) else MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }

}
