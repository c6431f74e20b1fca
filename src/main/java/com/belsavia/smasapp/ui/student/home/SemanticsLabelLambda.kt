/*
 * Sets a semantics node's content description to the label alone, or to the label followed by the
 * count when the count is positive, such as "Messages, 3".
 */
package com.belsavia.smasapp.ui.student.home

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import kotlin.jvm.internal.Lambda

class SemanticsLabelLambda(
  private val count: Int,
  private val label: String,
) : Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = if (count > 0) "$label, $count" else label
  }
}
