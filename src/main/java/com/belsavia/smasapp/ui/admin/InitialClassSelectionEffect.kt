/*
 * Applies a requested starting class and tab once the class list contains that class, resets
 * student state, then reports the request as consumed.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.dto.ClassInfo
import app.dto.ListOption

@Composable
private fun ClassSelectionEffect(
    initialClassId: String?,
    initialTab: String?,
    onInitialClassIdConsumed: () -> Unit,
    classes: State<List<ClassInfo>>,
    selectedClass: MutableState<ClassInfo?>,
    selectedTab: MutableState<String?>,
    classStudents: MutableState<List<ListOption>>,
    studentsError: MutableState<String?>,
    studentSearchQuery: MutableState<String>
) {
    // Keyed on both the id and the class list, so the lookup runs again when classes finish
    // loading after the id arrives.
    LaunchedEffect(initialClassId, classes.value) {
        if (initialClassId != null) {
            val targetClass = classes.value.find { it.classId == initialClassId }
            if (targetClass != null) {
                selectedClass.value = targetClass
                // With no requested tab, the class opens on "Posts".
                selectedTab.value = initialTab ?: "Posts"

                // Reset other state
                classStudents.value = emptyList()
                studentsError.value = null
                studentSearchQuery.value = ""
                // Called only after the state is set, so the caller can clear initialClassId; that
                // change restarts the effect, which then does nothing.
                onInitialClassIdConsumed()
            } else if (classes.value.isNotEmpty()) {
                // If classes are loaded but target not found, still consume it
                onInitialClassIdConsumed()
            }
        }
    }
}
