package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * TextButton content reading "Cancel"
 */
internal object CancelButtonLambda2 : @Composable RowScope.() -> Unit {
    /**
     * Object without state, so one shared instance serves every Cancel button.
     */
    @Composable
    override fun invoke(receiver: RowScope) {
        Text("Cancel")
    }
}
