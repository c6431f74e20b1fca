/*
 * Dialog body that asks the user to confirm deleting one form response, naming it by the
 * response's label.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import model.FormResponse

class DeleteResponseDialogContent(
    private val target: FormResponse,
) : @Composable () -> Unit {

    @Composable
        override operator fun invoke() {
            Text("Delete response ${target.label}?")
    }
}
