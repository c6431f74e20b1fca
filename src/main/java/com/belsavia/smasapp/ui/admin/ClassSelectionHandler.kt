/*
 * One-argument callback that records the chosen class as the selected id and bumps the students
 * reload token.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import model.ClassItem

internal class ClassSelectionHandler(
    private val selectedClassIdDelegate: MutableState<String?>,
    private val studentsReloadTokenDelegate: MutableIntState
) : Lambda<Unit>(1), (ClassItem) -> Unit {
    override fun invoke(classItem: ClassItem) {
        // Reselecting the current class does nothing, so the token rises only on a real change;
        // for example, picking A and then A again bumps it once.
        if (selectedClassIdDelegate.value != classItem.id) {
            selectedClassIdDelegate.value = classItem.id
            studentsReloadTokenDelegate.intValue += 1
        }
    }
}
