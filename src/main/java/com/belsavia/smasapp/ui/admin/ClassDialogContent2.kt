/*
 * A composable function object that shows the edit dialog for one class. It hands the class id,
 * the label, and the dismiss and done callbacks to showClassEditDialog.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class ClassDialogContent2(
                private val classId: String,
                private val classLabel: String,
                private val onDismiss: () -> Unit,
                private val onDone: () -> Unit
) : @Composable () -> Unit {
        @Composable
        override fun invoke() {
                showClassEditDialog(classId, classLabel, onDismiss, onDone)
        }
}
