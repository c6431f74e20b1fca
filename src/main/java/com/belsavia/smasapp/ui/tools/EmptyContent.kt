package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable

// Content slot that intentionally draws nothing.
private object EmptyContent :
    @Composable () -> Unit by ({})
