/*
 * Draws the icon from SecondaryIconSet with no content description.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
private fun IconComposable() { Icon(SecondaryIconSet.icon(), contentDescription = null) }
