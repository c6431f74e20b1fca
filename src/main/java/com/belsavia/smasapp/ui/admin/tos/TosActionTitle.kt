/*
 * Chooses the dialog title from two inputs: a non-null resultMessage always gives "Import
 * Complete", otherwise a present current import result gives "Check Results" and none gives
 * "Import AI Questions".
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.material3.Text
import model.ImportResult

internal class TosActionTitle(
    private val current: ImportResult?,
    private val resultMessage: State<String?>,
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        Text(
            when (resultMessage.value) {
                null -> {
                    if (current != null) "Check Results" else "Import AI Questions"
                }
                else -> {
                    "Import Complete"
                }
            }
        )
    }
}
