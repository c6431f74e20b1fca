/*
 * Passes the participants, the empty-list text, the modifier and the per-row actions slot straight
 * to MemberList and adds nothing of its own.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dto.LiveSessionParticipantItem

@Composable
fun ParticipantListContent(
    people: List<LiveSessionParticipantItem>,
    empty: String,
    modifier: Modifier,
    actions: @Composable (LiveSessionParticipantItem) -> Unit,
) {
    MemberList(
        people = people,
        empty = empty,
        modifier = modifier,
        actions = actions,
    )
}
