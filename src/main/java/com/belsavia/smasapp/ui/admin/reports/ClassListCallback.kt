/*
 * Receives a class list, stores it in the shared classes state and turns loading off;
 * LoadClassesCoroutine passes it to syncClassRoster.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.MutableState
import app.dto.ClassInfo
import kotlin.jvm.internal.Lambda

class ClassListCallback(
    private val classes: MutableState<List<ClassInfo>>,
    private val isLoading: MutableState<Boolean>,
) : Lambda<Unit>(1), (List<ClassInfo>) -> Unit {
    override fun invoke(value: List<ClassInfo>) {
        classes.value = value
        isLoading.value = false
    }
}
