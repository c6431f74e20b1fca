/*
 * Provides row-scoped button content that always renders the static text Clear Avatar; it reads no
 * state and takes no parameters.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

val ClearAvatarButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "Clear Avatar"
    )
}
