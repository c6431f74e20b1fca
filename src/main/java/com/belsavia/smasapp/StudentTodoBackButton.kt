package com.belsavia.smasapp

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * Always shown, unlike the progress back button, and onBack is passed straight to the click.
 */
class StudentTodoBackButton(
    private val onBack: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(
            onClick = onBack,
            content = `ComposableSingletons$MainActivityKt`.`lambda-132`,
        )
    }
}
