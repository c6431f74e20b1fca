/*
 * Composes the editor for one OptionGroup: a field for the group label, then one row per option
 * holding a label field, a 92dp points field and, when allowed, a remove button, followed by an
 * add button. Each change or click handler is an object remembered against the values it captures,
 * so it is rebuilt only when those keys change. Remove buttons appear only while the group has
 * more than two options, and the add button only while it has fewer than ten.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun optionitemeditor(item: OptionGroup) {
    run {
        val text = item.label
        // Keyed on item alone, so the label handler is reused across recompositions until a
        // different group object is passed.
        val remember0 = remember(item) { GroupLabelUpdater(item) }
        val text1 = "Item, e.g. Eye opening"
        ToolInputField(text, remember0, text1)
    }
    item.options.forEachIndexed { i, pair ->
        val (label, number) = pair
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            run {
                val text2 = "Option ${i + 1}"
                val modifier = Modifier.weight(1f)
                // The key includes number because it is also handed to ItemLabelUpdater, so the
                // handler is rebuilt whenever that option's points change.
                val remember = remember(item, i, number) { ItemLabelUpdater(item, i, number) }
                ToolInputField(label, remember, text2, modifier)
            }
            run {
                val text3 = "Points"
                // Likewise keyed on label, which UpdatePointsAction receives, so editing the
                // option's label rebuilds this handler.
                val remember1 = remember(item, i, label) { UpdatePointsAction(item, i, label) }
                ToolPointsField(number, remember1, text3, Modifier.width(92.dp))
            }

            // With exactly two options no row shows a remove button, so this editor cannot take a
            // group below two options.
            if (item.options.size > 2) {
                val remember2 = remember(item, i) { RemoveItemAction2(item, i) }
                IconButton(onClick = remember2) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }

            }
        }
    }
    // At ten options the add button is hidden; at nine it still shows and one more can be added.
    if (item.options.size < 10) {
        val mutableStateOf2 = remember(item) { AddOptionAction(item) }
        TextButton(onClick = mutableStateOf2) {
            Icon(Icons.Default.Add, contentDescription = null)
        }

    }
}
