/*
 * Renders the body of the bottom-sheet picker for the admin hero card background, with four
 * choices: time-of-day colours, a fixed colour swatch, a photo from the phone and a daily random
 * web photo. The sheet keeps no selection of its own. Every highlight comes from current, and
 * every tap builds a copy of current with new fields and hands it to onChange, so the caller must
 * pass the updated value back before the sheet changes. Photo import runs through pickPhoto;
 * importing and problem are only read here, to show a busy state and an error line. A preview box
 * at the bottom draws the chosen background with HeroAdminBackground.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.mutedTextColor
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material.icons.outlined.Shuffle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// The body of the hero-background picker bottom sheet.
internal class BackgroundSheetContent(
    private val current: HeroBackground,
    private val onChange: (HeroBackground) -> Unit,
    private val pickPhoto: () -> Unit,
    private val importing: MutableState<Boolean>,
    private val context: Context,
    private val owner: String,
    private val problem: MutableState<String?>,
    private val timeOfDay: List<Color>,
) {

    /**
     * The opt-in is needed because FlowRow is marked as an experimental layout API.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Items are spaced 14dp apart, and the bottom padding keeps the last item clear of the
        // sheet's lower edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 18.dp)
                .padding(bottom = 28.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            // Heading only; it changes no state.
            Text(
                "Card background",
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium,
            )

            // Time of day: colours that follow the clock.
            AdminBgChoiceSection(
                icon = Icons.Outlined.Schedule,
                title = "Time of day",
                subtitle = "Colours that change from morning to night",
                selected = current.mode == BackgroundMode.Auto,
                onClick = {
                    onChange(current.copy(mode = BackgroundMode.Auto))
                },
            )

            // Label for the swatch grid, in the same muted colour as the other secondary text.
            Text(
                "Colour",
                color = mutedTextColor(),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.labelLarge,
            )
            // FlowRow wraps the swatches onto further lines when they do not fit the sheet width.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // The swatch's position in backgroundColours() is what gets stored as colorIndex,
                // so reordering that list changes which colour an already saved index shows.
                backgroundColours().forEachIndexed { i, scene ->
                    val (name, look) = scene
                    // A swatch is highlighted only in Color mode; a colorIndex left over from an
                    // earlier choice stays unmarked while the mode is Auto, Photo or Random.
                    val selected = current.mode == BackgroundMode.Color &&
                        current.colorIndex == i
                    // Stacks the round swatch above its name label.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The border is set to 0dp when the swatch is not selected, so the
                        // selection ring is the only visible difference between swatches.
                        Box(
                            modifier = Modifier
                                .size(48.dp)
                                .clip(CircleShape)
                                .background(Brush.linearGradient(look))
                                .border(
                                    if (selected) 3.dp else 0.dp,
                                    MaterialTheme.colorScheme.primary,
                                    CircleShape,
                                )
                                .clickable {
                                    // Sets both mode and index in one copy; tapping swatch 2 gives
                                    // mode Color with colorIndex 2.
                                    onChange(
                                        current.copy(
                                            mode = BackgroundMode.Color,
                                            colorIndex = i,
                                        ),
                                    )
                                },
                            contentAlignment = Alignment.Center,
                        ) {
                            // The check mark is drawn only on the selected swatch.
                            if (selected) {
                                // Color.Unspecified is passed as the tint, so Icon applies no tint
                                // colour to the check.
                                Icon(Icons.Filled.Check, "Selected", tint = Color.Unspecified)
                            }
                        }
                        // The caption is the name half of the colour pair.
                        Text(
                            text = name,
                            color = mutedTextColor(),
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
            }

            // The admin's own image.
            AdminBgChoiceSection(
                icon = Icons.Filled.PhotoLibrary,
                title = "Photo from your phone",
                subtitle = if (current.photoPath != null) {
                    "Your photo · tap to use it"
                } else {
                    "Pick any image from your gallery"
                },
                selected = current.mode == BackgroundMode.Photo,
                busy = importing.value,
                onClick = {
                    if (current.photoPath != null) {
                        // A stored photo can be selected again without another trip to the picker.
                        onChange(current.copy(mode = BackgroundMode.Photo))
                    } else {
                        // Without a stored photo, this tap only starts the picker; this code does
                        // not switch the mode to Photo.
                        pickPhoto()
                    }
                },
            )
            // The extra controls and the note appear only once a photo path is stored.
            if (current.photoPath != null) {
                // Puts the replace and remove buttons side by side.
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Opens the picker again, even though a photo is already stored.
                    OutlinedButton(onClick = pickPhoto) { Text("Choose a different photo") }
                    // Clears the path and falls back to Auto in the same copy, so this button
                    // never leaves Photo mode pointing at no photo.
                    OutlinedButton(
                        onClick = {
                            onChange(current.copy(mode = BackgroundMode.Auto, photoPath = null))
                        },
                    ) { Text("Remove photo") }
                }
                // Shown only while a photo path is set.
                Text(
                    text = "Your photo stays on this phone and isn't uploaded.",
                    color = mutedTextColor(),
                    style = MaterialTheme.typography.labelSmall,
                )
            }

            // Random photo from the web.
            AdminBgChoiceSection(
                icon = Icons.Outlined.Shuffle,
                title = "Random photo",
                subtitle = "A new photo from the internet every day",
                selected = current.mode == BackgroundMode.Random,
                onClick = {
                    onChange(
                        current.copy(
                            mode = BackgroundMode.Random,
                            webImageStamp = current.webImageStamp + 1,
                        ),
                    )
                },
            )
            // The extra button and the note show only while Random is the active mode.
            if (current.mode == BackgroundMode.Random) {
                // Raises webImageStamp by one and keeps the mode, so a stamp of 4 becomes 5.
                // Tapping the Random section while it is already active does the same, because
                // that tap also adds one.
                OutlinedButton(
                    onClick = {
                        onChange(
                            current.copy(
                                webImageStamp = current.webImageStamp + 1,
                            ),
                        )
                    },
                ) { Text("Fresh photo") }
                // Note shown under the Fresh photo button, in small muted type.
                Text(
                    "Photos come from picsum.photos (or Wikimedia Commons when it " +
                        "is down). The last photo is kept on this phone, so it shows " +
                        "offline too.",
                    color = mutedTextColor(),
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            // Reads the state once into a local so the null check below can smart-cast it; a
            // MutableState property cannot be smart-cast directly.
            val problemText = problem.value
            // No error line is drawn while problem holds null.
            if (problemText != null) {
                // Uses the theme's error colour.
                Text(
                    problemText,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            // Preview of the chosen background.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(86.dp)
                    .clip(RoundedCornerShape(20.dp)),
            ) {
                // Draws from current, so the preview follows each change the caller passes back.
                HeroAdminBackground(current, owner, timeOfDay)
                // Declared after the background, so the Box draws it on top, pinned to the left
                // edge.
                Text(
                    "Preview",
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(16.dp),
                    color = Color.Unspecified,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}
