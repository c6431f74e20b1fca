/*
 * Section card with a bold title row and an optional Remove button, with the caller's content
 * below it in a padded column spaced at 6 dp.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

private class RemovableSectionCard(val content: @Composable () -> Unit, val title: String, val onRemove: (() -> Unit)?) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(modifier = Modifier.padding(10.dp), verticalArrangement = Arrangement.spacedBy(6.dp), horizontalAlignment = Alignment.Start) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) lets the title take the row's free width, which pushes the Remove
                // button to the end.
                Text(title, modifier = Modifier.weight(1f), fontWeight = FontWeight.Bold)
                // When onRemove is null the button is left out, so the section has no way to be
                // removed here.
                if (onRemove != null) IconButton(onClick = onRemove) { Text("Remove") }
            }
            // content is drawn below the title row, in the same column.
            content()
        }
    }
}
