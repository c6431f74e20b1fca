/*
 * Semantics block that gives a node the accessibility description "Open profile".
 */
package com.belsavia.smasapp.ui.student.classes

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

val OpenProfileSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Open profile"
}
