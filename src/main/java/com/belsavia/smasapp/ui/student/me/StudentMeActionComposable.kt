package com.belsavia.smasapp.ui.student.me

import androidx.compose.runtime.Composable
import app.avatar.MenuItem

/** Renders one action as the shared [MenuItem] row. */
internal class StudentMeActionComposable(private val action: StudentMeAction) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The whole action is passed on, so MenuItem reads its label, icon, tone and badge itself.
        MenuItem(action)
    }
}
