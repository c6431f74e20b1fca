/*
 * Row-scoped composable lambda object that renders the fixed text "Withdraw", leaving its row
 * scope and other parameters unused.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

private object WithdrawButton : @Composable (RowScope, Composer, Int) -> Unit {
  @Composable
  override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
    Text("Withdraw")
  }
}
