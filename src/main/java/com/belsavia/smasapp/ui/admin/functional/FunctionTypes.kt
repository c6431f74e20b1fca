package com.belsavia.smasapp.ui.admin.functional

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The admin screens' names for plain function types. */
typealias Action0 = () -> Unit
typealias Picker1<T> = (T) -> Unit
typealias Content2 = @Composable () -> Unit
typealias ItemContent = @Composable RowScope.() -> Unit
