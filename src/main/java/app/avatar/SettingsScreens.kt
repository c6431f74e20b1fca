/*
 * Renders the banner settings screen and the dialogs and rows it uses. SettingsContent loads the
 * banner state for a username from BannerStore and re-reads it whenever the integer bannerVersion
 * goes up. It also picks an image through the system content picker and hands the chosen Uri to
 * PhotoPreviewDialog, whose save callback passes zoom and offset on to saveBannerPhoto. ChoiceList
 * draws gradient swatches as radio-style circles keyed by list index. SettingsSwitchRow draws a
 * full-width row that behaves as one radio option.
 */
package app.avatar

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.belsavia.smasapp.ui.common.BANNER_COLOR_CHOICES
import com.belsavia.smasapp.ui.student.home.BackgroundStyle
import com.belsavia.smasapp.ui.student.home.BannerStore
import com.belsavia.smasapp.ui.student.settings.BannerEditorSurfaceContent
import com.belsavia.smasapp.ui.student.settings.BannerStyleCardContent
import com.belsavia.smasapp.ui.student.settings.RemovePhoto
import com.belsavia.smasapp.ui.student.settings.RemovePhotoButtonContent
import com.belsavia.smasapp.ui.student.settings.ReplacePhotoButtonContent
import com.belsavia.smasapp.ui.student.settings.SettingsSection
import com.belsavia.smasapp.ui.student.settings.saveBannerPhoto
import com.belsavia.smasapp.ui.student.theme.LocalStudentTokens

/**
 * Full-width dialog for framing a picked photo. The zoom, offsetX and saving state objects are
 * handed to BannerEditorSurfaceContent, so that content reads and writes them directly rather than
 * getting copies.
 */
@androidx.compose.runtime.Composable
fun PhotoPreviewDialog(uri: android.net.Uri, onCancel: () -> Unit, onSave: (android.net.Uri, Float, Float) -> Unit) {
    val tokens = LocalStudentTokens.current
    val colors = tokens.colors
    // Keyed on uri so that picking a different photo resets zoom and offset to 50 and clears
    // saving, instead of carrying the previous photo's values over.
    val zoom = remember(uri) { mutableFloatStateOf(50f) }
    val offsetX = remember(uri) { mutableFloatStateOf(50f) }
    val saving = remember(uri) { mutableStateOf(false) }

    // Dismissing is ignored while the photo is being saved
    Dialog(
        onDismissRequest = { if (!saving.value) onCancel() },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // The Uri goes through unchanged; onSave receives a Uri plus two floats.
        BannerEditorSurfaceContent(tokens, colors, zoom, offsetX, uri, saving, onCancel, onSave)
    }
}

// Shows a status message and bumps the version so the banner state is reloaded
fun commitSelection(
    onChanged: () -> Unit,
    photoError: androidx.compose.runtime.MutableState<String?>,
    photoFailed: androidx.compose.runtime.MutableState<Boolean>,
    bannerVersion: MutableIntState,
    message: String?,
) {
    // A null message hides the status Text in SettingsContent. Resetting photoFailed makes any
    // non-null message show in the success colour.
    photoError.value = message
    photoFailed.value = false
    // Raising the version invalidates every remember keyed on bannerVersion.intValue, so state and
    // the banner preview reload; for example 3 becomes 4 and the next composition reads
    // BannerStore again.
    bannerVersion.intValue = bannerVersion.intValue + 1
    // Runs after the local state has been updated.
    onChanged()
}

/**
 * Reload is driven only by username and bannerVersion. Every action that changes the stored banner
 * receives bannerVersion so it can bump it after writing.
 */
@Composable
fun SettingsContent(username: String, onChanged: () -> Unit) {
    val tokens = LocalStudentTokens.current
    val colors = tokens.colors
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val bannerVersion = remember { mutableIntStateOf(0) }
    // Without the version key, state would stay cached for the same username and never show a
    // newly saved or removed photo.
    val state = remember(username, bannerVersion.intValue) {
        com.belsavia.smasapp.ui.student.home.BannerStore.loadBannerState(context, username)
    }
    // Checked only when a new state object is loaded, not on every recomposition.
    val fileValid = remember(state) {
        com.belsavia.smasapp.ui.student.home.BannerStore.isBannerFileValid(state)
    }
    // A stored CUSTOM_PHOTO mode whose file fails the check is displayed as AUTO. Only the value
    // shown here changes; the stored state is not rewritten.
    val safeMode = if (state.mode == com.belsavia.smasapp.ui.student.home.BackgroundStyle.CUSTOM_PHOTO && !fileValid) {
        com.belsavia.smasapp.ui.student.home.BackgroundStyle.AUTO
    } else {
        state.mode
    }
    val previewUri = remember { mutableStateOf<Uri?>(null) }
    val photoError = remember { mutableStateOf<String?>(null) }
    val photoFailed = remember { mutableStateOf(false) }
    // GetContent yields null when the user backs out of the picker, so the preview dialog then
    // stays closed.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { previewUri.value = it }

    // The MIME filter limits the picker to images.
    val safePickImage = { picker.launch("image/*") }

    // Keyed on the same version as state, so the preview redraws together with the card.
    SettingsSection.BannerPreview(preview = rememberBannerPreview(username, bannerVersion.intValue))

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = tokens.shapes.card,
        colors = CardDefaults.cardColors(containerColor = colors.surface),
        border = tokens.cardBorder
    ) {
        BannerStyleCardContent(
            safeMode, colors, state, tokens, context, username, onChanged,
            photoError, photoFailed, bannerVersion, fileValid, safePickImage
        )
    }
    // Shown in the error colour when photoFailed is set, otherwise in the success colour.
    photoError.value?.let {
        Text(text = it, color = if (photoFailed.value) colors.error else colors.success, style = tokens.type.body())
    }
    // Replace and remove appear only when a valid photo file exists, which matches the AUTO
    // fallback above.
    if (fileValid) {
        Row(horizontalArrangement = Arrangement.spacedBy(tokens.spacing.xSmall)) {
            Button(
                onClick = safePickImage,
                modifier = Modifier.weight(1f).heightIn(min = tokens.spacing.touchTarget),
                shape = tokens.shapes.button,
                colors = ButtonDefaults.buttonColors(containerColor = colors.primary, contentColor = colors.onPrimary)
            ) {
                com.belsavia.smasapp.ui.student.settings.ReplacePhotoButtonContent(tokens)
            }
            OutlinedButton(
                onClick = { RemovePhoto(context, username, onChanged, photoError, photoFailed, bannerVersion) },
                modifier = Modifier.weight(1f).heightIn(min = tokens.spacing.touchTarget),
                shape = tokens.shapes.button,
                colors = ButtonDefaults.outlinedButtonColors(contentColor = colors.error),
                border = BorderStroke(1.dp, colors.error.copy(alpha = 0.5f))
            ) {
                RemovePhotoButtonContent(tokens)
            }
        }
    }
    Text(
        text = "Your photo stays on this device and is not uploaded.",
        modifier = Modifier.padding(start = tokens.spacing.large),
        color = colors.onSurfaceVariant,
        style = tokens.type.caption()
    )
    // The dialog stays up while previewUri is non-null; cancelling clears it. The save lambda
    // ignores the dialog's Uri argument and uses the captured photoUri, and it passes previewUri
    // along with the zoom and offset.
    previewUri.value?.let { photoUri ->
        PhotoPreviewDialog(
            photoUri,
            onCancel = { previewUri.value = null },
            onSave = { _, zoom, offset ->
                saveBannerPhoto(
                    scope, context, username, photoUri, previewUri, onChanged,
                    photoError, photoFailed, bannerVersion, zoom, offset
                )
            }
        )
    }
}

/**
 * The selection is an index into BANNER_COLOR_CHOICES, and the caller owns it. A selectedIndex
 * outside the list range leaves every swatch unselected.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ChoiceList(selectedIndex: Int, onSelect: (Int) -> Unit) {
    val tokens = LocalStudentTokens.current
    val colors = tokens.colors
    FlowRow(
        Modifier.padding(start = tokens.spacing.medium, end = tokens.spacing.medium, bottom = tokens.spacing.small),
        horizontalArrangement = Arrangement.spacedBy(tokens.spacing.xSmall),
        verticalArrangement = Arrangement.spacedBy(tokens.spacing.xSmall)
    ) {
        // Each entry destructures into a display name and the colour list used for the gradient.
        BANNER_COLOR_CHOICES.forEachIndexed { index, (name, gradient) ->
            val selected = index == selectedIndex
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Box(
                    Modifier
                        .size(44.dp)
                        .clip(CircleShape)
                        .background(Brush.linearGradient(gradient))
                        .border(if (selected) 3.dp else 0.dp, colors.primary, CircleShape)
                        .selectable(selected = selected, role = Role.RadioButton, onClick = { onSelect(index) }),
                    contentAlignment = Alignment.Center
                ) {
                    if (selected) {
                        Icon(Icons.Filled.Check, contentDescription = null, tint = Color.White)
                    }
                }
                Text(text = name, color = colors.textSecondary, style = tokens.type.caption())
            }
        }
    }
}

/**
 * Despite its name, this row presents a radio button. onChange takes no argument, so the caller
 * decides what a tap means for checked.
 */
@Composable
fun SettingsSwitchRow(label: String, hint: String, checked: Boolean, onChange: () -> Unit) {
    val tokens = LocalStudentTokens.current
    val colors = tokens.colors
    Row(
        Modifier
            .fillMaxWidth()
            .heightIn(min = 64.dp)
            .selectable(selected = checked, role = Role.RadioButton, onClick = onChange)
            .padding(horizontal = tokens.spacing.medium, vertical = tokens.spacing.xSmall),
        horizontalArrangement = Arrangement.spacedBy(tokens.spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = checked,
            onClick = null,
            colors = RadioButtonDefaults.colors(selectedColor = colors.primary, unselectedColor = colors.onSurfaceVariant)
        )
        // The weight makes the text column take the width left after the radio button, so long
        // hints wrap instead of pushing the button aside.
        Column(Modifier.weight(1f)) {
            Text(text = label, color = colors.onSurface, style = tokens.type.body().copy(fontWeight = FontWeight.SemiBold))
            Text(text = hint, color = colors.textSecondary, style = tokens.type.caption())
        }
    }
}
