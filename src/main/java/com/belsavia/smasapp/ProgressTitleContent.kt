/*
 * Draws the title for the progress area from the destination kind held in the given state.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun ProgressTitleContent(view: MutableState<DestinationKind>) {
                    Text(
                        when (view.value) {
                            DestinationKind.HUB -> "Progress"
                            DestinationKind.WEEKLY_RECAP -> "Weekly Recap"
                            DestinationKind.PRACTICE_PROGRESS_DETAIL -> "Practice Progress"
                        }
                    )
}
