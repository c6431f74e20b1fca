/*
 * Compose editor for one tool input. It edits the label, the formula name and the unit, offers a
 * toggle to pick the input's type, then shows settings for that type. Each control writes its
 * change straight back into input through a lambda or a handler object. The type read from input
 * decides which of these controls appear.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun InputEditor(
    input: ToolInputField,
    inputs: SnapshotStateList<ToolInputField>,
    outputs: SnapshotStateList<ToolInputField>
) {
    // Each pair holds the stored type key and its shown label. The key is compared with getType()
    // to mark the selected toggle and is passed to InputSubmitAction on click.
    val types = listOf("number" to "Number", "choice" to "Choice", "list" to "List of numbers")
    ToolTextField(
        input.getLabel(),
        { input.label = it },
        "Label, e.g. Body weight"
    )
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ToolTextField(
            input.getId(),
            { input.id = it },
            "Name in formulas",
            modifier = Modifier.weight(1f),
            monospace = true
        )
        // The unit field appears for every type except choice.
        if (input.getType() != "choice") ToolTextField(
            input.getUnit(),
            NameLimitHandler(input),
            "Unit",
            modifier = Modifier.weight(0.6f)
        )
    }
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One toggle per pair, in list order. At most one is selected, and none is when the stored
        // type matches no key.
        types.forEach { (kind, label) ->
            ToggleOption(input.getType() == kind, InputSubmitAction(input, kind), label)
        }
    }
    // List and any unknown type fall to the else branch, which shows only a hint.
    when (input.getType()) {
        "number" -> Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Default, Min and Max have equal weights, so each takes a third of the row.
            ToolNumberField(
                input.getDefault(),
                TextInputCallback(input),
                "Default",
                modifier = Modifier.weight(1f)
            )
            ToolNumberField(input.getMin(), InputMinHandler(input), "Min", modifier = Modifier.weight(1f))
            ToolNumberField(input.getMax(), InputMaxHandler(input), "Max", modifier = Modifier.weight(1f))
        }

        "choice" -> ToolTextField(
            input.getOptions(),
            InputTextHandler(input),
            "Options, one per line: Label = value",
            singleLine = false,
            placeholder = "e.g. Male = 5 and Female = -161 on two lines"
        )

        else -> Text(
            "People type several numbers. Use it inside sum(), mean(), count() or sd().",
            style = MaterialTheme.typography.bodySmall
        )
    }
}
