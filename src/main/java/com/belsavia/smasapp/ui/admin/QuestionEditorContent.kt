/*
 * Wraps one ChoiceEditor call in an object that can be passed wherever a no-argument composable
 * lambda is expected. Each constructor value is forwarded to the ChoiceEditor parameter of the
 * same name, unchanged, so the class keeps no state and adds no logic.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

class QuestionEditorContent(
    private val rows: List<String>,
    private val imageUrls: List<String>,
    private val imageModel: (Int) -> String,
    private val isMultiSelect: Boolean,
    private val selectedIndices: Set<Int>?,
    private val uploadingChoiceIndex: Int?,
    private val showAsDropdown: Boolean?,
    private val onShowAsDropdown: (Boolean) -> Unit,
    private val onToggleAnswer: (Int) -> Unit,
    private val onUpdateRow: (Int, String) -> Unit,
    private val onAddRow: () -> Unit,
    private val onChoiceImageClick: (Int) -> Unit,
    private val onRemoveChoiceImage: (Int) -> Unit,
    private val onRemoveRow: (Int) -> Unit,
    private val onMoveRow: (Int, Int) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The values are fixed when the object is built. To show changed rows, selections or
        // upload progress, the caller must build a new instance, because ChoiceEditor only ever
        // sees this snapshot.
        ChoiceEditor(
            rows = rows,
            imageUrls = imageUrls,
            imageModel = imageModel,
            isMultiSelect = isMultiSelect,
            selectedIndices = selectedIndices,
            uploadingChoiceIndex = uploadingChoiceIndex,
            showAsDropdown = showAsDropdown,
            onShowAsDropdown = onShowAsDropdown,
            onToggleAnswer = onToggleAnswer,
            onUpdateRow = onUpdateRow,
            onAddRow = onAddRow,
            onChoiceImageClick = onChoiceImageClick,
            onRemoveChoiceImage = onRemoveChoiceImage,
            onRemoveRow = onRemoveRow,
            onMoveRow = onMoveRow,
        )
    }
}
