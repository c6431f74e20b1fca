/*
 * Lets a student choose how their home banner is drawn: a live preview of the banner, three radio
 * options that are saved as soon as they are tapped, buttons to replace or remove a saved photo,
 * and a dialog for setting a newly picked photo's focal point. Every write goes through
 * StudentHomeBannerStore and then through `changed`, which bumps a `refresh` counter. That counter
 * re-keys both the stored-preference load and the branding preview, so both re-read the store. The
 * gallery picker only sets `pendingCropUri`, and while that value is non-null the adjustment
 * dialog is shown. The dialog's save callback runs the store's save in a coroutine, then reports
 * back through `onDone` before the page decides whether to close it. `homeBannerModeLabel` applies
 * the same missing-photo fallback as the page.
 */
package com.belsavia.smasapp.ui.student.settings

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.belsavia.smasapp.ui.student.home.HomeBannerMode
import com.belsavia.smasapp.ui.student.home.StudentHomeBannerStore
import com.belsavia.smasapp.ui.student.home.StudentHomeHero
import com.belsavia.smasapp.ui.student.home.rememberStudentHeroBranding
import com.belsavia.smasapp.ui.student.theme.LocalStudentTokens
import kotlinx.coroutines.launch

/** Short label for the active mode ("My photo" only when a photo is actually saved). */
fun homeBannerModeLabel(mode: HomeBannerMode, hasPhoto: Boolean): String = when (mode) {
    // The labels match the radio titles on the page; for example `(CUSTOM_PHOTO, hasPhoto =
    // false)` gives "Automatic", the same row the page shows as selected in that case.
    HomeBannerMode.AUTO -> "Automatic"
    HomeBannerMode.SMAS_THEME -> "SMAS theme"
    HomeBannerMode.CUSTOM_PHOTO -> if (hasPhoto) "My photo" else "Automatic"
}

/**
 * Home banner editor. The preview at the top re-reads [StudentHomeBannerStore] whenever
 * a change is made here; choosing a new photo opens an adjustment dialog before saving.
 */
@Composable
fun HomeBannerPage(username: String, onChanged: () -> Unit) {
    val tokens = LocalStudentTokens.current
    val c = tokens.colors
    val context = LocalContext.current
    // Coroutines launched from this scope belong to the page's composition and are cancelled when
    // the page leaves it, which includes an unfinished photo save.
    val scope = rememberCoroutineScope()
    // Bumped by every local change so the stored preference and the preview are re-read.
    var refresh by remember { mutableIntStateOf(0) }
    // The load runs only when `refresh` or `username` changes, not on every recomposition. Store
    // writes are not Compose state, so without bumping `refresh` the page would keep showing the
    // old preference.
    val pref = remember(refresh, username) { StudentHomeBannerStore.load(context, username) }
    // Recomputed only when `pref` is reloaded. A photo file deleted elsewhere is noticed on the
    // next local change, not immediately.
    val hasPhoto = remember(pref) { StudentHomeBannerStore.customPhotoExists(pref) }
    // A custom-photo mode whose photo file is gone is shown as Automatic.
    val mode = if (pref.mode == HomeBannerMode.CUSTOM_PHOTO && !hasPhoto) HomeBannerMode.AUTO else pref.mode

    // Photo picked from the gallery, waiting to be adjusted and saved in the dialog.
    var pendingCropUri by remember { mutableStateOf<Uri?>(null) }
    // Null means no status line is drawn. A message stays until the next change replaces it.
    var message by remember { mutableStateOf<String?>(null) }
    var messageIsError by remember { mutableStateOf(false) }

    // Shows a status message, refreshes the preview and notifies the caller.
    fun changed(text: String, isError: Boolean = false) {
        message = text
        messageIsError = isError
        refresh = refresh + 1
        onChanged()
    }

    // A null result, when the user backs out of the picker, leaves `pendingCropUri` as it was, so
    // no dialog opens and nothing is stored.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) pendingCropUri = uri
    }
    // ImageOnly limits the system picker to images. Both the "My photo" row and "Replace photo"
    // start here.
    val pickPhoto: () -> Unit = { picker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) }

    // Live preview of the banner as currently saved.
    val branding = rememberStudentHeroBranding(username, refresh)
    // `rememberStudentHeroBranding` above takes `refresh` as input, which is how this preview
    // follows each save.
    StudentHomeHero({}, branding = branding)

    // Mode selection: choosing a mode saves it right away.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = tokens.shapes.card,
        colors = CardDefaults.cardColors(containerColor = c.surface),
        border = tokens.cardBorder,
    ) {
        // `selectableGroup` presents the three rows to accessibility services as one radio group.
        Column(Modifier.selectableGroup()) {
            // Each row's `selected` is compared with the displayed `mode`, not `pref.mode`, so
            // exactly one row is checked even when a custom-photo mode has lost its file.
            BannerOption(
                title = "Automatic",
                subtitle = "Use the recommended SMAS/institution banner when available.",
                selected = mode == HomeBannerMode.AUTO,
                onSelect = {
                    StudentHomeBannerStore.setMode(context, username, HomeBannerMode.AUTO)
                    changed("Saved")
                },
            )
            HorizontalDivider(color = c.divider)
            BannerOption(
                title = "SMAS theme",
                subtitle = "Use the standard SMAS banner.",
                selected = mode == HomeBannerMode.SMAS_THEME,
                onSelect = {
                    StudentHomeBannerStore.setMode(context, username, HomeBannerMode.SMAS_THEME)
                    changed("Saved")
                },
            )
            HorizontalDivider(color = c.divider)
            BannerOption(
                title = "My photo",
                subtitle = "Choose a photo from this device.",
                selected = mode == HomeBannerMode.CUSTOM_PHOTO,
                onSelect = {
                    if (hasPhoto) {
                        // Re-selecting an existing photo only switches the mode; the stored file
                        // is reused without a new pick.
                        StudentHomeBannerStore.setMode(context, username, HomeBannerMode.CUSTOM_PHOTO)
                        changed("Saved")
                    } else {
                        // Nothing is stored at this point. If the picker or the dialog is
                        // cancelled, the previous mode stays selected.
                        pickPhoto()
                    }
                },
            )
        }
    }
    // The colour comes from `messageIsError`, which `changed` sets on every call, so a success
    // message never keeps an earlier error colour.
    message?.let {
        Text(
            text = it,
            color = if (messageIsError) c.error else c.success,
            style = tokens.type.body,
        )
    }

    // Photo management, only offered once a photo exists.
    if (hasPhoto) {
        Row(horizontalArrangement = Arrangement.spacedBy(tokens.spacing.sm)) {
            // Replacing goes through the same picker and dialog. The current mode is not touched
            // until the dialog's save completes.
            Button(
                onClick = pickPhoto,
                modifier = Modifier.weight(1f).heightIn(min = tokens.spacing.minTouchTarget),
                shape = tokens.shapes.pill,
                colors = ButtonDefaults.buttonColors(containerColor = c.primary, contentColor = c.onPrimary),
            ) {
                Icon(imageVector = Icons.Filled.PhotoLibrary, contentDescription = null, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(tokens.spacing.sm))
                Text("Replace photo", style = tokens.type.body.copy(fontWeight = FontWeight.SemiBold))
            }
            // After removal, `hasPhoto` becomes false on reload. The page then shows Automatic by
            // the fallback rule and this whole button row disappears.
            OutlinedButton(
                onClick = {
                    StudentHomeBannerStore.removeCustomPhoto(context, username)
                    changed("Photo removed. Your banner is back to Automatic.")
                },
                modifier = Modifier.weight(1f).heightIn(min = tokens.spacing.minTouchTarget),
                shape = tokens.shapes.pill,
                colors = ButtonDefaults.outlinedButtonColors(contentColor = c.error),
                border = BorderStroke(1.dp, c.error.copy(alpha = 0.5f)),
            ) {
                Text("Remove photo", style = tokens.type.body.copy(fontWeight = FontWeight.SemiBold))
            }
        }
    }

    Text(
        text = "Your photo stays on this device and is not uploaded.",
        color = c.textMuted,
        style = tokens.type.meta,
        modifier = Modifier.padding(start = tokens.spacing.xs),
    )

    // The dialog exists exactly while a URI is pending. Cancelling clears the URI, and a
    // successful save clears it as well.
    pendingCropUri?.let { uri ->
        // Saving runs in a coroutine; `onDone` lets the dialog leave its saving state.
        BannerAdjustDialog(
            sourceUri = uri,
            onCancel = { pendingCropUri = null },
            onSave = { fx, fy, onDone ->
                scope.launch {
                    // `fx` and `fy` are the raw slider values in 0..100. The call returns a
                    // `Result`, and only its success flag is checked.
                    val saved = StudentHomeBannerStore.saveCustomPhoto(context, username, uri, fx, fy)
                    // Called before branching so the dialog's buttons are re-enabled in both
                    // cases. On failure the URI is kept, so the dialog stays open for another try
                    // or a cancel.
                    onDone()
                    if (saved.isSuccess) {
                        // Clearing the URI on success removes the dialog on the next
                        // recomposition.
                        pendingCropUri = null
                        changed("Photo saved.")
                    } else {
                        changed("Couldn't save that photo. Please try another one.", isError = true)
                    }
                }
            },
        )
    }
}

/**
 * Draws one radio row. It holds no state of its own: the checked state comes entirely from the
 * caller's `selected` flag, and a tap only calls `onSelect`.
 */
@Composable
private fun BannerOption(
    title: String,
    subtitle: String,
    selected: Boolean,
    onSelect: () -> Unit,
) {
    val tokens = LocalStudentTokens.current
    val c = tokens.colors
    // Whole row is the tap target, not just the small radio glyph.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 64.dp)
            .selectable(selected = selected, role = Role.RadioButton, onClick = onSelect)
            .padding(horizontal = tokens.spacing.lg, vertical = tokens.spacing.sm),
        horizontalArrangement = Arrangement.spacedBy(tokens.spacing.md),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(
            selected = selected,
            // null => the Row owns interaction (and touch target), the radio is just the glyph.
            onClick = null,
            colors = RadioButtonDefaults.colors(selectedColor = c.primary, unselectedColor = c.textMuted),
        )
        // The weight gives the text all the width left after the radio, so long subtitles wrap
        // instead of pushing the row wider.
        Column(Modifier.weight(1f)) {
            Text(title, color = c.textPrimary, style = tokens.type.body.copy(fontWeight = FontWeight.SemiBold))
            Text(subtitle, color = c.textSecondary, style = tokens.type.meta)
        }
    }
}

/**
 * Dialog for choosing the focal point of a newly picked photo before it is saved.
 * It cannot be dismissed while a save is in progress.
 */
@Composable
private fun BannerAdjustDialog(
    sourceUri: Uri,
    onCancel: () -> Unit,
    onSave: (x: Float, y: Float, onDone: () -> Unit) -> Unit,
) {
    val tokens = LocalStudentTokens.current
    val c = tokens.colors
    // Keyed on sourceUri so a newly picked photo starts from the centre again.
    var focusX by remember(sourceUri) { mutableFloatStateOf(50f) }
    var focusY by remember(sourceUri) { mutableFloatStateOf(50f) }
    // Also keyed on `sourceUri`, so a newly picked photo never starts with the buttons locked.
    var isSaving by remember(sourceUri) { mutableStateOf(false) }

    // Back presses and outside taps are ignored while saving. `usePlatformDefaultWidth = false`
    // lets the card span the screen width minus its padding.
    Dialog(
        onDismissRequest = { if (!isSaving) onCancel() },
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(tokens.spacing.lg),
            shape = tokens.shapes.card,
            colors = CardDefaults.cardColors(containerColor = c.surface),
        ) {
            Column(Modifier.padding(tokens.spacing.lg)) {
                Text(
                    "Move the sliders so the important part of the photo stays in frame.",
                    color = c.textSecondary,
                    style = tokens.type.meta,
                )
                Spacer(Modifier.height(tokens.spacing.sm))
                Text("Left / right", color = c.textSecondary, style = tokens.type.meta)
                // The slider range matches the 0..100 percentage scale that `onSave` receives.
                Slider(value = focusX, onValueChange = { focusX = it }, valueRange = 0f..100f)
                Spacer(Modifier.height(tokens.spacing.xs))
                Text("Up / down", color = c.textSecondary, style = tokens.type.meta)
                Slider(value = focusY, onValueChange = { focusY = it }, valueRange = 0f..100f)
                Spacer(Modifier.height(tokens.spacing.md))
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(tokens.spacing.sm)) {
                    // Disabled during a save, together with the dismiss guard, so the pending URI
                    // cannot be cleared while the store is still writing it.
                    OutlinedButton(
                        onClick = onCancel,
                        modifier = Modifier.weight(1f).heightIn(min = tokens.spacing.minTouchTarget),
                        enabled = !isSaving,
                        shape = tokens.shapes.pill,
                        colors = ButtonDefaults.outlinedButtonColors(contentColor = c.primary),
                        border = BorderStroke(1.dp, c.primary),
                    ) {
                        Text("Cancel", style = tokens.type.body.copy(fontWeight = FontWeight.SemiBold))
                    }
                    // `isSaving` is set before `onSave`, so a second tap cannot start a second
                    // save. If the caller never invokes the `onDone` lambda, the dialog stays
                    // locked.
                    Button(
                        onClick = {
                            isSaving = true
                            onSave(focusX, focusY) { isSaving = false }
                        },
                        modifier = Modifier.weight(1f).heightIn(min = tokens.spacing.minTouchTarget),
                        enabled = !isSaving,
                        shape = tokens.shapes.pill,
                        colors = ButtonDefaults.buttonColors(containerColor = c.primary, contentColor = c.onPrimary),
                    ) {
                        Text("Save", style = tokens.type.body.copy(fontWeight = FontWeight.SemiBold))
                    }
                }
            }
        }
    }
}
