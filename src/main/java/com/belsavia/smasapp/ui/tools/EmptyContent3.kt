/*
 * A composable lambda that emits no UI, usable as an empty slot.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable

internal val EmptyContent3: @Composable () -> Unit = {

}
