/*
 * Draws three tabs whose selection comes from one shared integer state. Index 0 is the first tab,
 * 1 is the hands tab and 2 is the state tab. Each tab's click action receives that same state.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.dto.LiveSessionParticipantItem

class QuizTabsContent(
    private val tab: MutableIntState,
    private val hands: List<LiveSessionParticipantItem>,
    private val state: MutableState<Int>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each click action is remembered without keys, so it keeps the tab state captured at the
        // first composition and survives recomposition.
        Tab(
            selected = tab.intValue == 0,
            onClick = remember { FirstTabClickAction(tab) },
            text = LiveScreenSingletons.firstTabLabel,
        )
        // The label is rebuilt on every recomposition from the current hands list.
        Tab(
            selected = tab.intValue == 1,
            onClick = remember { SecondTabClickAction(tab) },
            text = HandsTabLabel(hands),
        )
        Tab(
            selected = tab.intValue == 2,
            onClick = remember { ThirdTabClickAction(tab) },
            text = StateTabLabel(state),
        )
    }
}
