/*
 * Builds a button label from the state of a finalize check.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.dto.FinalizeCheckResponse

/**
 * check.value is read inside the lambda, so the label follows the state. It shows "Fix first" only
 * when a result exists and is not ready; both a null result and a ready one show "Cancel".
 */
internal fun FixFirstButtonContent(
    check: MutableState<FinalizeCheckResponse?>,
): @Composable RowScope.() -> Unit = {
    val result = check.value
    Text(if (result != null && !result.ready) "Fix first" else "Cancel")
}
