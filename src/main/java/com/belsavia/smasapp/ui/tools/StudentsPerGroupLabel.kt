/*
 * Composable lambda object that shows the fixed text "Students per group", leaving its composer
 * and changed parameters unused.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

private object StudentsPerGroupLabel : @Composable (Composer, Int) -> Unit {
  @Composable
  override fun invoke(composer: Composer, changed: Int) {
    Text("Students per group")
  }
}
