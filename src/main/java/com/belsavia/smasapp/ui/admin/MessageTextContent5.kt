/*
 * Composable that shows a generation message in medium body text with 10 dp padding, colored
 * according to whether that message reports an error.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ToStringHelper

private class MessageTextContent5(
    private val message: String,
    private val generationIsError: State<Boolean>,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        val modifier = Modifier.padding(10.dp)
        val bodyMedium = MaterialTheme.typography.bodyMedium
        val generationIsError = generationIsError
        val message = message
        // The error flag is read inside invoke, so a change to it recomposes this text. True
        // selects the theme's error color, and false selects the default text color from
        // ToStringHelper.
        val value = generationIsError.value
        val color = if (value) MaterialTheme.colorScheme.error else ToStringHelper.defaultTextColor()
        Text(
            text = message,
            modifier = modifier,
            color = color,
            style = bodyMedium
        )
    }
}
