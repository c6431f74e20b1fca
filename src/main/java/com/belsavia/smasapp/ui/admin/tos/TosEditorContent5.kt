/*
 * Builds the scrollable body of the TOS generation editor and chooses between the option form and
 * the generated prompt view by whether a package response exists. Handler objects are created on
 * each draw and bound to the shared mode, type, cell and error states, so toggles write straight
 * into those states. The loading flag both disables the option form and shows a spinner, and any
 * error message appears last.
 */
package com.belsavia.smasapp.ui.admin.tos

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.TosGenerationPackageResponse

class TosEditorContent5(
    private val current: TosGenerationPackageResponse?,
    private val isLinked: Boolean,
    private val cellOptions: List<TosGenerationCellOption>,
    private val mode: MutableState<TosMode>,
    private val errorMessage: MutableState<String?>,
    private val selectedTypes: MutableState<Set<String>>,
    private val selectedCells: MutableState<Set<String>>,
    private val isLoading: MutableState<Boolean>,
    private val context: Context
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, unchanged: Int) {
        val composer = p1
        // Draws the layout unless the changed mask equals 2 and the composer is skipping; in that
        // case the whole group is skipped.
        if (unchanged and 11 != 2 || !composer.skipping) {
            Column(Modifier.verticalScroll(rememberScrollState()), Arrangement.spacedBy(10.dp)) {
                // Without a package, the user picks mode, types and cells, and each handler also
                // receives errorMessage.
                if (current == null) {
                    TosOptionsContent(
                        mode = mode.value,
                        onModeChange = SetModeAction(mode, errorMessage),
                        isLinked = isLinked,
                        selectedTypes = selectedTypes.value,
                        onTypeToggle = TypeSelectionToggle(selectedTypes, errorMessage),
                        cellOptions = cellOptions,
                        selectedCellKeys = selectedCells.value,
                        onCellToggle = ToggleCellHandler(selectedCells, errorMessage),
                        isEnabled = !isLoading.value,
                        p = composer,
                        k = 14970928
                    )
                } else {
                    // Once a package exists, the copy and share actions work from it;
                    // ShareJsonAction also receives this content object itself.
                    RenderAiPromptContent(
                        current = current,
                        onCopyPrompt = CopyPromptAction(current, context),
                        onCopyJson = CopyJsonAction(current, context),
                        onShareJson = ShareJsonAction(current, this, context),
                        p = composer,
                        k = 8
                    )
                }
                // This check sits outside both branches, so the spinner can appear under the
                // option form or under the prompt view.
                if (isLoading.value) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        CircularProgressIndicator()
                    }
                }
                // A null message draws nothing.
                errorMessage.value?.let { Text(text = it, color = LocalColorScheme.current.w, style = LocalTypography.current.l) }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
