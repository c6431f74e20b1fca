/*
 * Placeholder shown when no TOS blueprint exists yet: a padded column holding a short message and
 * a button that calls the supplied callback to open the wizard.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.adminOnSurface

@Composable
fun TosNotGeneratedContent(onOpenWizard: () -> Unit) {
    // The message and button are stacked with 10 dp gaps inside 16 dp padding, the same spacing
    // the topic cell card uses.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        content = {
            Text(
                "TOS blueprint has not been generated yet.",
                color = adminOnSurface(),
                style = MaterialTheme.typography.bodyMedium
            )
            Button(onClick = onOpenWizard, content = {
                Text("Open Wizard")
            })
        }
    )
}
