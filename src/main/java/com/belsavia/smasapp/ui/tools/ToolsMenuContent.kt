/*
 * Fills a dropdown menu with four switch rows (photos, confetti, vibration and sound), then a
 * divider and a clear entry. Each switch row shows the current state and hands the flipped value
 * to a handler built from the context and that state. The clear entry closes the menu and raises
 * the confirm flag.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
private fun ColumnScope.ToolsMenuContent(
    showPhotos: MutableState<Boolean>,
    context: Context,
    showConfetti: MutableState<Boolean>,
    useHaptics: MutableState<Boolean>,
    useSound: MutableState<Boolean>,
    menuOpen: MutableState<Boolean>,
    confirmClear: MutableState<Boolean>
) {
  // The photos row reads its checked value through isPhotosEnabled rather than the state's value
  // directly.
  MenuToggleItem(
      "Student photos", isPhotosEnabled(showPhotos), PhotosSettingListener(context, showPhotos))
  MenuToggleItem(
      "Confetti on Answered", showConfetti.value, ConfettiToggle(context, showConfetti))
  MenuToggleItem("Vibration", useHaptics.value, HapticsToggleHandler(context, useHaptics))
  MenuToggleItem("Sound", useSound.value, SoundToggleLambda(context, useSound))
  HorizontalDivider()
  // remember has no keys, so the first menuOpen and confirmClear are kept across recompositions,
  // while the toggle handlers above are rebuilt on every recomposition.
  DropdownMenuItem(
      text = ToolLambdas.lambda5,
      onClick = remember { CloseMenuShowClearConfirmAction(menuOpen, confirmClear) })
}

/** A menu row with a trailing switch. */
@Composable
private fun MenuToggleItem(label: String, checked: Boolean, onToggle: (Boolean) -> Unit) {
  // The switch gets no change callback, so only the row click toggles: a row showing true passes
  // false to onToggle.
  DropdownMenuItem(
      text = { Text(label) },
      onClick = { onToggle(!checked) },
      trailingIcon = { Switch(checked = checked, onCheckedChange = null) })
}
