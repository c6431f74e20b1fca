/*
 * Lays out the class picker in a spaced column. On a phone with a chosen class, that class appears
 * as a card with a clear action; otherwise a label, a badge chip and a dropdown appear. Clearing
 * writes selectedClassId, and the choose handler gets both selectedClassId and
 * studentsReloadToken. Any class loading error text sits below whichever branch is shown.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.ClassInfo

/**
 * Class picker: the selected class card on phone layouts, otherwise a class dropdown,
 * followed by the class loading error if there is one.
 */
fun ClassSelectionContent(
    selectedClass: ClassInfo?,
    isTabletLayout: Boolean,
    selectedClassId: MutableState<String?>,
    classes: MutableState<List<ClassInfo>>,
    studentsReloadToken: MutableIntState,
    classesError: MutableState<String?>
): @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The selected class card is only shown on phone layouts
        if (selectedClass != null && !isTabletLayout) {
        // On phones the card replaces the dropdown entirely. Its clear callback is remembered per
        // state object, so recompositions keep the same handler.
        ClassPickerComponents.SelectedClassCard(
            selectedClass = selectedClass,
            onClear = remember(selectedClassId) { ClearClassIdAction(selectedClassId) }
        )
        } else {
            // No selection OR tablet layout: show dropdown
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Left side of a row whose SpaceBetween arrangement pushes the badge chip to the
                // right edge.
                Text(
                    "Choose a class",
                    color = AdminColors.secondaryTextColor(),
                    style = MaterialTheme.typography.labelMedium
                )

                // The 999dp corner radius is larger than half any realistic chip height, so both
                // ends come out fully rounded.
                Surface(
                    shape = RoundedCornerShape(999.dp),
                    color = AdminColors.chipBackgroundColor(),
                    border = BorderStroke(1.dp, AdminColors.chipBorderColor())
                ) {
                    // ClassesBadgeContent returns a composable lambda, which is invoked right away
                    // with the current composer and zero changed flags so it composes inline in
                    // the chip.
                    ClassesBadgeContent(classes)(currentComposer, 0)
                }
            }

            // Reads classes.value and selectedClassId.value here, so this dropdown recomposes when
            // either state changes.
            ClassPickerComponents.ClassDropdown(
                classes = classes.value,
                selectedClassId = selectedClassId.value,
                onClassSelected = remember(selectedClassId) {
                    // Remembered per selectedClassId so the same handler survives recomposition.
                    // The handler also holds the reload token.
                    ClassSelectionHandler(
                        selectedClassId,
                        studentsReloadToken
                    )
                }
            )
        }

        // Checked after both branches, so an error shows under the card or the dropdown alike.
        // orEmpty turns a null read into empty text.
        if (classesError.value != null) {
            Text(
                classesError.value.orEmpty(),
                color = AdminColors.errorTextColor(),
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
