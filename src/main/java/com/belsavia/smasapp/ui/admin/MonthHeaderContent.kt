/*
 * Draws a month navigation bar bound to a shared date-key state. Each arrow rewrites the stored
 * key by passing -1 or 1 to shiftMonthDateKey. The centred label is rebuilt from the same key by
 * monthLabelFromDateKey, so the label follows every click.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class MonthHeaderContent(
    private val selectedDate: MutableState<String>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // SpaceBetween pins the two arrows to the edges with the label between them, all
        // vertically centred.
        Row(
            modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The lambda reads the key at click time, not at composition, so repeated taps keep
            // stepping from the latest stored value.
            IconButton(
                onClick = { selectedDate.value = shiftMonthDateKey(selectedDate.value, -1) },
                modifier = Modifier.size(40.dp)
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                    contentDescription = null
                )
            }
            // Reading selectedDate.value during composition subscribes this text to the state, so
            // each arrow write redraws the label.
            Text(
                text = monthLabelFromDateKey(selectedDate.value),
                color = adminThemeInk(),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            // Offset 1 mirrors the -1 of the left button, so one tap each way returns to the
            // starting key.
            IconButton(
                onClick = { selectedDate.value = shiftMonthDateKey(selectedDate.value, 1) },
                modifier = Modifier.size(40.dp)
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null
                )
            }
        }
    }

}
