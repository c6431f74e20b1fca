/*
 * Semantics block that sets the accessibility description to Filters. The receiver is cast because
 * the object is typed over Any.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal val FiltersSemantics: Function1<SemanticsPropertyReceiver, Unit> =
    object : Function1<Any, Unit> {
        override fun invoke(receiver: Any) {
            (receiver as SemanticsPropertyReceiver).contentDescription = "Filters"
        }
    }
