/*
 * Shows a single-line, full-width, rounded search field bound to a shared MutableState: it
 * displays the state's current value and sends each edit to a ClassmateSearchChanged handler.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class ClassmateSearchItem(
    private val classmateSearch: MutableState<String>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        scope: androidx.compose.foundation.lazy.LazyItemScope
    ) {
        OutlinedTextField(
            value = classmateSearch.value,
            onValueChange = remember(classmateSearch) { ClassmateSearchChanged(classmateSearch) },
            singleLine = true,
            leadingIcon = LambdaRegistry.leadingIcon,
            placeholder = LambdaRegistry.placeholder,
            modifier = Modifier.fillMaxWidth(1f),
            shape = RoundedCornerShape(24)
        )
    }
}
