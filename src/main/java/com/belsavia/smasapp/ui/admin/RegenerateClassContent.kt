package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.dto.ClassInfo

class RegenerateClassContent(
        private val regenerateLoading: MutableState<Boolean>,
        private val scope: CoroutineScope,
        private val currentClass: ClassInfo,
        private val regenerateError: MutableState<String?>,
        private val classes: MutableState<List<ClassInfo>?>,
        private val isLoading: MutableState<Boolean?>,
        private val loadError: MutableState<String?>,
        private val regeneratedCodeMessage: MutableState<String?>,
        private val regenerateClass: MutableState<String?>
) : Content2 {
        @Composable
        override fun invoke(composer: Composer?, changed: Int) {
                // The button stays disabled while a regeneration is loading, which blocks a second
                // request for the same class until the first one finishes. The action receives the
                // list, loading and error states so it can refresh the classes and report the new
                // code.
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
}
