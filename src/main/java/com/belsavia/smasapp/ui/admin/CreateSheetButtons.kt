/*
 * Builds composable content with two full-width buttons, each at least 52dp tall with 14dp rounded
 * corners, emitted one after the other. The filled button runs an OpenAssessmentTypeDialogAction,
 * and the outlined one runs a ShowImportDialogAction. Both handlers share the showCreateSheet
 * state, and each also gets its own dialog flag. Both handlers are remembered, so recomposition
 * reuses the same instances.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun CreateSheetButtons(
    showCreateSheet: MutableState<Boolean>,
    showAssessmentTypeDialog: MutableState<Boolean>,
    showImportDialog: MutableState<Boolean>
): @Composable () -> Unit = {
    val onClick = remember {
        // remember has no keys here, so if the caller later passes different MutableState objects,
        // this handler keeps writing to the first ones.
        OpenAssessmentTypeDialogAction(
            showCreateSheet = showCreateSheet,
            showAssessmentTypeDialog = showAssessmentTypeDialog
        )
    }

    Button(
        modifier = Modifier.fillMaxWidth().heightIn(min = 52.dp),
        onClick = onClick,
        shape = RoundedCornerShape(14.dp),
        content = CreateAssessmentButtonContent
    )

    val onClick2 = remember {
        ShowImportDialogAction(
            showCreateSheet = showCreateSheet,
            showImportDialog = showImportDialog
        )
    }
    OutlinedButton(
        modifier = Modifier.fillMaxWidth().heightIn(min = 52.dp),
        onClick = onClick2,
        shape = RoundedCornerShape(14.dp),
        content = ComposableSingletons5.lambda_501
    )
}
