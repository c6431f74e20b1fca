/*
 * Passes a participant list, empty-state text, modifier and per-row actions unchanged to
 * MemberList.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import app.dto.Participant

@Composable
private fun PeopleListWrapper(
    people: List<Participant>,
    empty: String,
    modifier: Modifier,
    actions: @Composable RowScope.(Participant) -> Unit,
) {
    MemberList(people, empty, modifier, actions)
}
