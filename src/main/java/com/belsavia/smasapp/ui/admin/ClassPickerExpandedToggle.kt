/*
 * Shows an icon from SectionIcon whose click action is built from the caller's classPickerExpanded
 * state, so pressing it acts on state owned outside this button.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.material3.IconButton
import kotlin.jvm.internal.Lambda

class ClassPickerExpandedToggle(
    private val classPickerExpanded: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // remember keeps one action instance across recompositions instead of allocating a new one
        // each time.
        IconButton(
            onClick = remember { ClassPickerClickAction(classPickerExpanded) },
            content = SectionIcon,
        )
    }
}
