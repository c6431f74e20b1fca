/*
 * Builds the form for creating or editing a guide. It has a title field, one text field per step
 * with a remove button, a button to add a step, and save and cancel buttons. Every edit goes
 * through small action objects that write straight into the guideSteps list and the title, index
 * and visibility states passed in, so the caller owns all of that state. A guideEditIndex of -1
 * marks a new guide and any other value marks an update. Saving hands the steps, title, index, the
 * current guide and FAQ lists and onSave to SaveGuideStepAction.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

/**
 * Returns a ColumnScope extension lambda, so it has to be invoked from inside a Column's content.
 */
internal fun GuideEditorCard(
    guideSteps: MutableList<String>,
    guideEditIndex: MutableIntState,
    guideTitle: MutableState<String>,
    currentGuideItems: MutableList<String>,
    onSave: (List<String>) -> Unit,
    currentFaqItems: MutableList<String>,
    showGuideCreator: MutableState<Boolean>,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // -1 is the value for a new guide; an index of 2, for example, shows Update Guide.
        androidx.compose.material3.Text(
            text = if (guideEditIndex.intValue == -1) "Add New Guide" else "Update Guide",
            color = AdminColors.defaultInk(),
            fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium,
        )
        // SetGuideTitleAction receives the title state, so typing writes directly into the
        // caller's guideTitle.
        TextField(
            value = guideTitle.value,
            onValueChange = SetGuideTitleAction(guideTitle),
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            singleLine = true,
            label = AdminScreenComposables.getComposable394(),
        )
        androidx.compose.material3.Text(
            text = "Steps",
            color = AdminColors.defaultMuted(),
            style = MaterialTheme.typography.bodyMedium,
        )
        // Rows are built by position, so each setter and remove action captures the index it was
        // drawn with. Labels number the steps from 1, so index 0 shows Step 1.
        guideSteps.forEachIndexed { index, step ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // weight(1f) lets the field take whatever row width is left after the remove
                // button.
                TextField(
                    value = step,
                    onValueChange = GuideStepSetter(guideSteps, index),
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(12.dp),
                    singleLine = true,
                    label = { androidx.compose.material3.Text("Step ${index + 1}") },
                )
                // Removal is disabled while only one step remains, so this button cannot empty the
                // list.
                IconButton(
                    onClick = RemoveGuideStepAction(guideSteps, index),
                    enabled = guideSteps.size > 1,
                    content = AdminScreenComposables.getComposable395(),
                )
            }
        }
        // AddGuideStepAction gets the same list that the step rows read from.
        OutlinedButton(
            onClick = AddGuideStepAction(guideSteps),
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            content = AdminScreenComposables.getComposable396(),
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Save is enabled only with a non-blank title and at least one non-blank step. For
            // example, title "Setup" with steps ["", " "] stays disabled. GuideEditButtonLabel
            // receives the edit index for the label.
            Button(
                onClick = SaveGuideStepAction(
                    guideSteps = guideSteps,
                    currentGuideItems = currentGuideItems,
                    guideTitle = guideTitle,
                    guideEditIndex = guideEditIndex,
                    onSave = onSave,
                    currentFaqItems = currentFaqItems,
                    showGuideCreator = showGuideCreator,
                ),
                enabled = guideTitle.value.isNotBlank() && guideSteps.isNotEmpty() && guideSteps.any { it.isNotBlank() },
                shape = RoundedCornerShape(12.dp),
                content = GuideEditButtonLabel(guideEditIndex),
            )
            // Cancel passes the steps, title, edit index and visibility flag to
            // ResetGuideCreatorAction2, but not the guide or FAQ lists.
            OutlinedButton(
                onClick = ResetGuideCreatorAction2(
                    guideSteps,
                    guideTitle,
                    guideEditIndex,
                    showGuideCreator,
                ),
                shape = RoundedCornerShape(12.dp),
                content = AdminScreenComposables.getComposable397(),
            )
        }
    }
}
