package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight

/**
 * Bold title for the confirmation step shown before grades are finalized.
 */
object FinalizeGradesLabel : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    Text("Finalize grades?", fontWeight = FontWeight.Bold)
  }
}
