/*
 * Renders the AI generation section of an admin TOS screen: a bold title, a hint whose wording
 * depends on isLinked, a button row, and an optional correction-queue button. onImport works as a
 * switch as well as a callback: when it is null, both the import button and the correction-queue
 * button are hidden. All actions go to the caller's callbacks, and the section keeps no state of
 * its own.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminColors

@Composable
private fun GenerateWithAiContent(
    isLinked: Boolean,
    onImport: (() -> Unit)?,
    correctionCount: Int,
    onOpenCorrections: () -> Unit,
    onOpen: () -> Unit
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = "Generate with AI",
            style = MaterialTheme.typography.titleSmall,
            fontWeight = FontWeight.Bold,
            color = AdminColors.primaryText()
        )
        Text(
            text = buildString {
                // A linked exam gets the hint pointing to "Missing only", for just the cells it
                // still needs. Any other exam gets the general prompt-and-template text.
                if (isLinked) {
                    append(
                        "Choose \"Missing only\" to get a prompt for just " +
                                "the topic and Bloom's level cells this exam " +
                                "still needs."
                    )
                } else {
                    append(
                        "Get a ready-made prompt and JSON template " +
                                "that follow this TOS exactly, then use " +
                                "them with any AI assistant."
                    )
                }
            },
            style = MaterialTheme.typography.bodySmall,
            color = AdminColors.secondaryText()
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The preview button is always shown, whatever isLinked, onImport or the count are.
            FilledTonalButton(
                onClick = onOpen
            ) { Text("TOS preview") }
            // The callback itself becomes the button's onClick, so the import button appears only
            // when the caller passes one.
            onImport?.let {
                Button(onClick = it) { Text("Import question bank") }
            }
        }
        // Both conditions are needed: onImport set with a count of 0, or a count of 3 with
        // onImport null, shows nothing. With onImport set and a count of 3, the label reads
        // "Correction queue (3)".
        if (onImport != null && correctionCount > 0) {
            OutlinedButton(onClick = onOpenCorrections) {
                Text(
                    text = "Correction queue ($correctionCount)",
                    color = AdminColors.GoldEdge
                )
            }
        }
    }
}
