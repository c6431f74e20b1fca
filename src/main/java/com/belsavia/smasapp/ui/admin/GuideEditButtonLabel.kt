/*
 * Builds the guide editor's button label from guideEditIndex. The value -1 shows "Add" and any
 * other index shows "Update", so 2 gives "Update".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Composable

internal fun GuideEditButtonLabel(
    guideEditIndex: MutableIntState,
): @Composable RowScope.() -> Unit = {
        Text(if (guideEditIndex.intValue == -1) "Add" else "Update")
}
