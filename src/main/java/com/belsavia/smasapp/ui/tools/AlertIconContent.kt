/*
 * Wraps the filled delete icon in a singleton composable lambda, so it can be passed anywhere a
 * `@Composable () -> Unit` slot is expected.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

/** An icon with no content description. */
object AlertIconContent : @Composable () -> Unit {
  @Composable override fun invoke() {
    // A null content description marks the icon as decorative, so accessibility services skip it.
    Icon(Icons.Filled.Delete, contentDescription = null)
  }
}
