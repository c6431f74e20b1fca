package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

/** Content slot that draws nothing. */
val EmptyContentLambda2: @Composable () -> Unit = {}
