package com.belsavia.smasapp.ui.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Label shown inside the update-password button.
internal val updatePasswordButtonContent: @Composable (RowScope.() -> Unit) =
    {
        Text(text = "Update Password")
    }
