/*
 * Builds the home-banner section of student settings as five choice rows separated by dividers.
 * Each row is marked selected by comparing one BackgroundStyle value with the selected parameter.
 * Every row's action is a small function object that receives the same context, username,
 * onChanged callback, message, error flag and refresh counter, so all choices report back through
 * one shared channel. The Colour and Random photo rows show extra controls only while their own
 * style is the selected one, and those controls write through the same kind of action objects.
 */
package com.belsavia.smasapp.ui.student.settings

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.ui.student.home.BackgroundStyle
import com.belsavia.smasapp.ui.student.home.HomeBannerPreference
import com.belsavia.smasapp.ui.student.theme.StudentTokens
import com.belsavia.smasapp.ui.student.theme.ThemeColors
import commonui.CardPadding
import settingsui.ChoiceRow
import settingsui.ColorSwatches

/** Card content listing the banner styles; colour and random photo show extra controls when selected. */
@Composable
internal fun ColumnScope.BannerChoiceCard(
    selected: BackgroundStyle,
    colors: ThemeColors,
    preference: HomeBannerPreference,
    tokens: StudentTokens,
    context: Context,
    username: String,
    onChanged: () -> Unit,
    message: MutableState<String?>,
    messageIsError: MutableState<Boolean>,
    refresh: MutableIntState,
    hasPhoto: Boolean,
    pickPhoto: () -> Unit,
) {
    // The rows are stacked in this inner Column, padded through CardPadding, rather than placed
    // straight into the caller's ColumnScope.
    Column(
        modifier = CardPadding(Modifier),
    ) {
        // A new action object is built on every recomposition, so a click uses the parameters from
        // the latest composition rather than from the first.
        ChoiceRow(
            title = "Automatic",
            detail = "Use the recommended SMAS/institution banner when available.",
            selected = selected == BackgroundStyle.AUTO,
            action = ApplyAutoPhotoAction(
                context = context,
                username = username,
                onChanged = onChanged,
                message = message,
                messageIsError = messageIsError,
                refresh = refresh,
            ),
        )
        HorizontalDivider(color = colors.divider)
        // Each row compares against a different enum value, so at most one row shows as selected.
        // A style that matches none of the five leaves every row unselected.
        ChoiceRow(
            title = "SMAS theme",
            detail = "Use the standard SMAS banner.",
            selected = selected == BackgroundStyle.SMAS_THEME,
            action = ApplySmasThemeAction(
                context = context,
                username = username,
                onChanged = onChanged,
                message = message,
                messageIsError = messageIsError,
                refresh = refresh,
            ),
        )
        HorizontalDivider(color = colors.divider)
        // This is the only row that gets hasPhoto and pickPhoto, which are passed on as
        // photoEnabled and onPickPhoto.
        ChoiceRow(
            title = "My photo",
            detail = "Choose a photo from this device.",
            selected = selected == BackgroundStyle.CUSTOM_PHOTO,
            action = PhotoAvatarAction(
                photoEnabled = hasPhoto,
                context = context,
                username = username,
                onPickPhoto = pickPhoto,
                onChanged = onChanged,
                message = message,
                messageIsError = messageIsError,
                refresh = refresh,
            ),
        )
        HorizontalDivider(color = colors.divider)
        // SaveColorBanner reads preference.colorIndex when clicked, so choosing this row stores
        // the index the preference already holds. A different colour is chosen through the
        // swatches below.
        ChoiceRow(
            title = "Colour",
            detail = "Pick a colour for your banner.",
            selected = selected == BackgroundStyle.COLOR,
            action = com.belsavia.smasapp.ui.student.settings.SaveColorBanner(
                context = context,
                username = username,
                preference = preference,
                onChanged = onChanged,
                message = message,
                messageIsError = messageIsError,
                refresh = refresh,
            ),
        )
        // The swatches show only while Colour is selected. With selected == RANDOM_PHOTO, for
        // example, this block is skipped and the random-photo panel shows instead.
        if (selected == BackgroundStyle.COLOR) {
            // The highlighted swatch comes from preference.colorIndex. Each tap writes the tapped
            // index at once through SaveColorIndex, with no separate confirm step.
            ColorSwatches(
                selectedIndex = preference.colorIndex,
                onColorIndexChange = com.belsavia.smasapp.ui.student.settings.SaveColorIndex(
                    context = context,
                    username = username,
                    onChanged = onChanged,
                    message = message,
                    messageIsError = messageIsError,
                    refresh = refresh,
                ),
            )
        }
        HorizontalDivider(color = colors.divider)
        // This row calls setBannerShuffle with false, while the New photo button below calls it
        // with true.
        ChoiceRow(
            title = "Random photo",
            detail = "A new photo from the internet every day.",
            selected = selected == BackgroundStyle.RANDOM_PHOTO,
            action = com.belsavia.smasapp.ui.student.settings.SetRandomPhotoMode(
                context = context,
                username = username,
                onChanged = onChanged,
                message = message,
                messageIsError = messageIsError,
                refresh = refresh,
            ),
        )
        if (selected == BackgroundStyle.RANDOM_PHOTO) {
            // Padding is set on start, end and bottom only, and spacedBy puts the item-spacing
            // token between the button and the caption.
            Column(
                modifier = Modifier.padding(
                    start = tokens.spacing.horizontalPadding,
                    end = tokens.spacing.horizontalPadding,
                    bottom = tokens.spacing.bottomPadding,
                ),
                verticalArrangement = Arrangement.spacedBy(tokens.spacing.itemSpacing),
            ) {
                // widthIn sets only a minimum, so the button can grow past buttonMinWidth but
                // never shrink below it. Its content slot is a RowScope, which is why
                // NewPhotoButtonContent is a RowScope extension.
                OutlinedButton(
                    onClick = com.belsavia.smasapp.ui.student.settings.FetchNewRandomPhoto(
                        context = context,
                        username = username,
                        onChanged = onChanged,
                        message = message,
                        messageIsError = messageIsError,
                        refresh = refresh,
                    ),
                    modifier = Modifier
                        .widthIn(min = tokens.spacing.buttonMinWidth),
                    shape = tokens.shapes.button,
                    content = { NewPhotoButtonContent(tokens = tokens) },
                )
                // The caption is fixed text; nothing here checks which photo source was actually
                // used.
                Text(
                    text = "Photos come from picsum.photos (or Wikimedia Commons when it is down). " +
                        "The last photo is kept on this phone, so it shows offline too.",
                    style = tokens.type.caption,
                    color = colors.mutedText,
                )
            }
        }
    }
}
