/*
 * Button label that reads the restore flag on each composition, showing Restore Student when true
 * and Remove Student otherwise; changing the flag recomposes the label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class RestoreOrRemoveStudentLabel(
    private val membershipActionIsRestore: MutableState<Boolean>,
) : Lambda<Unit>(2), @Composable () -> Unit {
    @Composable override fun invoke() {
        Text(if (membershipActionIsRestore.value) "Restore Student" else "Remove Student")
    }
}
