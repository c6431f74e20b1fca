/*
 * Shows the participant count from the observed session state, and shows 0 when the state or its
 * participant list is null.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.dto.LiveSessionStateResponse

@Composable
private fun PeopleCountLabel(state: State<LiveSessionStateResponse?>) {
    Text("People ${state.value?.participants?.size ?: 0}")
}
