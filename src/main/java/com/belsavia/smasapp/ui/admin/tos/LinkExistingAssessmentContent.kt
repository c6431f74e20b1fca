/*
 * Supplies the fixed "Link Existing Assessment" text as a button's content, called inside the
 * button's row scope, which the text does not need.
 */
package com.belsavia.smasapp.ui.admin.tos

import kotlin.jvm.functions.Function3
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class LinkExistingAssessmentContent : @Composable (RowScope) -> Unit {
    @Composable override fun invoke(buttonScope: RowScope) {
        Text("Link Existing Assessment")
    }
}
