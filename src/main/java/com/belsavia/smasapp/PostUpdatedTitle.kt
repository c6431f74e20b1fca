/*
 * Renders the fixed text "Post Updated" as a composable title.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

object PostUpdatedTitle {
  @Composable
  operator fun invoke() {
    Text("Post Updated")
  }
}
