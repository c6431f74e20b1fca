/*
 * Renders an Exit text button whose click hides the exit confirmation and finishes the given
 * activity, if any.
 */
package com.belsavia.smasapp.ui.admin

import android.app.Activity
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
private fun ExitConfirmButton(
    activity: Activity?,
    showExitConfirmation: MutableState<Boolean>,
) {
    // ConfirmExit is not remembered, so a new lambda is built on each recomposition.
    TextButton(onClick = ConfirmExit(activity, showExitConfirmation)) {
        Text("Exit")
    }
}
