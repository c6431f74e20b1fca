/*
 * Produces composable content for a 32dp icon button whose click hands the shared showSaveConfirm
 * flag to ShowRestrictionAction. remember keeps that action instance across recompositions, and
 * the icon comes from AdminComposableSingletons.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal fun saveConfirmDialogHost(showSaveConfirm: MutableState<Boolean>): @Composable () -> Unit = {
    IconButton(
        onClick = remember { ShowRestrictionAction(showSaveConfirm) },
        modifier = Modifier.size(32.dp),
        content = AdminComposableSingletons.saveConfirmButtonContent
    )
}
