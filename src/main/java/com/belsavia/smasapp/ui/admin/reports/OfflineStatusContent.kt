/*
 * Shows the offline-save panel for reports. It has a status headline, an explanatory line,
 * optional notices about document numbers made offline, and either a spinner or a save button. The
 * running state drives both the headline and the right-hand control, so while a save runs the
 * button is replaced and can't be pressed again. savedAt and running are State objects read during
 * composition, so changes recompose the panel. The two counts are plain Ints from the caller.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminColors
import kotlinx.coroutines.CoroutineScope

@Composable
fun OfflineStatusContent(
    numbersWaiting: Int,
    numbersRefused: Int,
    savedAt: State<Long?>,
    running: State<Boolean>,
    coroutineScope: CoroutineScope,
    context: Context,
    owner: String
) {
    // Copying State.value into a local lets the compiler smart-cast it to a non-null Long for
    // formatTimestamp.
    val savedValue = savedAt.value
    // Running takes priority, so a previous save time is hidden while saving. Otherwise the saved
    // timestamp or the never-saved message appears.
    val statusText = if (running.value) {
        "Saving your data for offline use…"
    } else if (savedValue != null) {
            "Saved for offline use · " + formatTimestamp(savedValue)
    } else {
        "Not saved for offline use yet"
    }
    Row(
        modifier = Modifier.padding(start = 14.dp, top = 4.dp, end = 4.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f).padding(vertical = 6.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Text(
                text = statusText,
                color = AdminColors.primaryText(),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodySmall
            )
            Text(
                text = "Reports work without internet using the data saved on this phone. It updates by itself when you're online.",
                color = AdminColors.mutedText(),
                style = MaterialTheme.typography.bodySmall
            )
            // This notice appears only for positive counts and uses singular wording for exactly
            // one; e.g. 3 gives "3 documents printed offline…".
            if (numbersWaiting > 0) {
                val text = if (numbersWaiting == 1) {
                    "1 document printed offline is waiting to be recorded by SMAS. Until then, checking its QR says the number isn't found."
                } else {
                    "$numbersWaiting documents printed offline are waiting to be recorded by SMAS. Until then, checking their QR says the number isn't found."
                }
                Text(text = text, color = AdminColors.primaryText(), style = MaterialTheme.typography.bodySmall)
            }
            // Any positive refused count uses error colour and a fixed "number(s)" wording, with
            // no singular case.
            if (numbersRefused > 0) {
                Text(
                    text = "$numbersRefused document number(s) made offline couldn't be recorded. Print those again while online.",
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        if (running.value) {
            CircularProgressIndicator(
                modifier = Modifier.padding(12.dp).size(18.dp),
                strokeWidth = 2.dp
            )
        } else {
            // SaveOfflineAction builds the click handler from the scope, context and owner, and
            // SaveButtonLabel receives savedAt for the label.
            Button(
                onClick = SaveOfflineAction(coroutineScope, context, owner)
            ) {
                SaveButtonLabel(savedAt)
            }
        }
    }
}
