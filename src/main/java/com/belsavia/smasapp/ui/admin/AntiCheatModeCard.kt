/*
 * Builds an admin card that lets the user pick one of three anti-cheating modes, kept as a string
 * in a shared MutableState. Each ModeOptionButton is shown as selected when the state equals its
 * key, and its click writes that key back. Because the state is read during composition, a click
 * recomposes the card and moves the highlight. isCompactPhoneLayout chooses between a vertical
 * stack and a row of equal-width buttons.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Returns a lambda to be invoked inside a caller's ColumnScope. The accepted keys are "off",
 * "warning_only" and "auto_submit"; any other string leaves no button selected until one is
 * clicked.
 */
internal fun antiCheatModeCard(
    isCompactPhoneLayout: Boolean,
    antiCheatMode: MutableState<String>
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            "Anti-Cheating Mode",
            color = sectionTitleColor(),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyMedium
        )
        if (isCompactPhoneLayout) {
            // Compact phones stack the options vertically
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                ModeOptionButton("Off", antiCheatMode.value == "off", onClick = { antiCheatMode.value = "off" })
                ModeOptionButton(
                    "Warning Only",
                    antiCheatMode.value == "warning_only",
                    onClick = { antiCheatMode.value = "warning_only" }
                )
                ModeOptionButton(
                    "Auto-submit",
                    antiCheatMode.value == "auto_submit",
                    onClick = { antiCheatMode.value = "auto_submit" }
                )
            }
        } else {
            // weight(1f) is only available in RowScope. With it, the three buttons split the width
            // left after the two 8dp gaps into equal thirds.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                ModeOptionButton(
                    "Off",
                    antiCheatMode.value == "off",
                    onClick = { antiCheatMode.value = "off" },
                    modifier = Modifier.weight(1f)
                )
                ModeOptionButton(
                    "Warning Only",
                    antiCheatMode.value == "warning_only",
                    onClick = { antiCheatMode.value = "warning_only" },
                    modifier = Modifier.weight(1f)
                )
                ModeOptionButton(
                    "Auto-submit",
                    antiCheatMode.value == "auto_submit",
                    onClick = { antiCheatMode.value = "auto_submit" },
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}
