/*
 * Builds a button label that shows "Set" while endsOn is null and "Change" otherwise, reading the
 * state each time it composes.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

fun EndsOnButtonLabel(
    endsOn: MutableState<String?>
): @Composable RowScope.() -> Unit = {
    Text(
        if (endsOn.value == null) {
            "Set"
        } else {
            "Change"
        }
    )
}
