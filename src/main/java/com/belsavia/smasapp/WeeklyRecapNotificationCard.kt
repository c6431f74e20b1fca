/*
 * Builds the body of a settings card for weekly practice recap notifications, with a title and
 * description on the left and a switch on the right. The switch shows the enabled value captured
 * when the card was built. Each change goes to a WeeklyRecapNotificationsToggle, which receives
 * the context, the coroutine scope and the shared enabled state. Because the card draws only
 * captured values, a new enabled value appears only when a new card is built and invoked.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * The switch displays notificationsEnabled, while the toggle callback receives
 * weeklyRecapNotificationsEnabled. These are separate fields, so the display changes only when the
 * card is rebuilt with a new notificationsEnabled.
 */
internal class WeeklyRecapNotificationCard(
    private val notificationsEnabled: Boolean?,
    private val visuals: AppPalette,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val weeklyRecapNotificationsEnabled: MutableState<Boolean?>
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(cardScope: ColumnScope, composer: Composer, changed: Int) {
        // When the changed-flag test passes and the composer is skipping, the card keeps its last
        // output and returns without drawing.
        if (((changed and 81) == 16) &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
            return
        }

        // An unknown setting is shown as off, so the switch has only two states. For example, null
        // and false both render unchecked.
        val enabled = notificationsEnabled ?: false

        // The row fills the card's width with 16 dp padding and centers its children vertically.
        // The text column gets a filling weight of 1, so it takes all the width the switch leaves.
        // Long text then wraps instead of pushing the switch out of the row.
        Row(
            Modifier.fillMaxWidth(1.0f).padding(16.dp),
            Arrangement.g,
            Alignment.CenterVertically,
            { rowScope, rowComposer, _ ->
                Column(
                    with(rowScope) { Modifier.weight(1.0f, true) },
                    Arrangement.c,
                    Alignment.Start,
                    { _, columnComposer, _ ->
                        val titleStyle =
                            columnComposer.consume(LocalTypography).k

                        // The title is drawn semibold in the palette's primary text color, on the
                        // style just read from the theme typography.
                        Text(
                            text = "Weekly Practice Recap",
                            modifier = null,
                            color = visuals.primaryText,
                            fontSize = 0L,
                            fontStyle = null,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = null,
                            letterSpacing = 0L,
                            textDecoration = null,
                            textAlign = null,
                            lineHeight = 0L,
                            overflow = 0,
                            softWrap = false,
                            maxLines = 0,
                            minLines = 0,
                            onTextLayout = null,
                            style = titleStyle,
                            columnComposer,
                            196614,
                            0,
                            65498
                        )

                        // The description style comes from a second lookup of the same typography
                        // local, made in the column's composer.
                        val descriptionStyle =
                            columnComposer.consume(LocalTypography).o

                        // The description uses the palette's secondary text color and no weight
                        // override, so it reads as lighter than the title.
                        Text(
                            text = "Get notified when your weekly recap is ready.",
                            modifier = null,
                            color = visuals.secondaryText,
                            fontSize = 0L,
                            fontStyle = null,
                            fontWeight = null,
                            fontFamily = null,
                            letterSpacing = 0L,
                            textDecoration = null,
                            textAlign = null,
                            lineHeight = 0L,
                            overflow = 0,
                            softWrap = false,
                            maxLines = 0,
                            minLines = 0,
                            onTextLayout = null,
                            style = descriptionStyle,
                            columnComposer,
                            6,
                            0,
                            65530
                        )
                    },
                    rowComposer,
                    0,
                    0
                )

                // The switch is controlled, so its checked value always comes from enabled and a
                // tap does not flip it. A tap only calls the toggle, which has to update state for
                // a rebuilt card to show the new value. A new toggle instance is created each time
                // this row composes.
                Switch(
                    enabled,
                    WeeklyRecapNotificationsToggle(
                        context,
                        coroutineScope,
                        weeklyRecapNotificationsEnabled
                    ),
                    null,
                    null,
                    false,
                    null,
                    null,
                    rowComposer,
                    0,
                    124
                )
            },
            composer,
            0,
            0
        )
    }
}
