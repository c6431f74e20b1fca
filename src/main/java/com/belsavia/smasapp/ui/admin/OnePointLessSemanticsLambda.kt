/*
 * Semantics block that sets the accessibility description "One point less" read by screen readers.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

val OnePointLessSemanticsLambda: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "One point less"
}
