/*
 * Shows controls for one person in the raised-hands list. A hand in the "raised" state gets a
 * grant button, and any other state shows a Speaking chip. Every row also has a Done button that
 * dismisses the hand. Both actions launch runHandAction in the given scope with the shared state
 * and error.
 */
package com.belsavia.smasapp.ui.live

import app.dto.LiveSessionParticipantItem
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.dto.LiveSessionStateResponse
import kotlinx.coroutines.launch

@Composable
fun RaisedHandsItem(
    person: LiveSessionParticipantItem,
    sessionId: Int,
    scope: kotlinx.coroutines.CoroutineScope,
    state: MutableState<LiveSessionStateResponse?>,
    error: MutableState<String?>,
) {
    if (person.handState == "raised") {
        Button(onClick = { scope.launch { runHandAction(sessionId, person, state, error, ReloadAction.GrantHand) } }) { Text("Let them speak") }
    } else {
        LabelChip("Speaking", Color(0xFFE3F4E8), Color(0xFF17703A))
    }
    TextButton(onClick = { scope.launch { runHandAction(sessionId, person, state, error, ReloadAction.Dismiss) } }) { Text("Done") }
}
