/*
 * Builds the content of the regenerate-code button for one class. Its click handler is a
 * RegenerateClassAction holding the coroutine scope, the class, and every state holder it may
 * write: loading, errors, the class list, the load status, the regenerated code message and the
 * class marker.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.dto.ClassInfo

/**
 * enabled reads regenerateLoading.value inside the returned lambda. The button therefore stays
 * disabled whenever that state is true and re-enables on its own once it turns false.
 */
fun RegenerateClassContent(
    regenerateLoading: MutableState<Boolean>,
    scope: CoroutineScope,
    currentClass: ClassInfo,
    regenerateError: MutableState<String?>,
    classes: MutableState<List<ClassInfo>?>,
    isLoading: MutableState<Boolean?>,
    loadError: MutableState<String?>,
    regeneratedCodeMessage: MutableState<String?>,
    regenerateClass: MutableState<String?>,
): @Composable () -> Unit = {
        Button(
            onClick =
                RegenerateClassAction(
                    scope,
                    currentClass,
                    regenerateLoading,
                    regenerateError,
                    classes,
                    isLoading,
                    loadError,
                    regeneratedCodeMessage,
                    regenerateClass
                ),
            enabled = !regenerateLoading.value,
            content = AdminScreenComposables.getComposable357()
        )
}
