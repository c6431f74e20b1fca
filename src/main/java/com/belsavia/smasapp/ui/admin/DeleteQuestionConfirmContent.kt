package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlin.jvm.functions.Function2

/**
 * Button that clears the pending question deletion.
 */
class DeleteQuestionConfirmContent(
    private val pendingDeleteQuestionIndex: MutableState<Int?>
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the button when no change bits are set and the composer allows it.
        if (changed and 0x0000000b != 2 || !composer.skipping) {
            Button(
                onClick = remember(pendingDeleteQuestionIndex) {
                    ClearPendingDeleteIndexAction(
                        pendingDeleteQuestionIndex = pendingDeleteQuestionIndex
                    )
                },
                content = ComposableSingletons5.lambda_570
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
