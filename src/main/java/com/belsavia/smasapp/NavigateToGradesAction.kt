/*
 * Callable action that sets the shared current-screen state to the grades screen when invoked.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class NavigateToGradesAction(
    private val currentScreen: MutableState<Screen>
) : () -> Unit {
    override fun invoke() {
        currentScreen.value = Screen.Grades
    }
}
