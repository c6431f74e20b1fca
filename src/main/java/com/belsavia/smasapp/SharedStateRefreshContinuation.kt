/*
 * Asks the shared student state's engagement holder to load its value, passing tryForce = false.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.student.state.StudentState

private suspend fun SharedStateRefreshContinuation(shared: StudentState) {
    shared.getEngagement().loadValue(tryForce = false)
}
