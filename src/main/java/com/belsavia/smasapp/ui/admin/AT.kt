/*
 * Returns a semantics block that sets a fixed content description, which accessibility services
 * read for the element it is applied to.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal fun CreateAssessmentSemantics(): SemanticsPropertyReceiver.() -> Unit =
    {
        contentDescription = "Create or import an assessment"
    }
