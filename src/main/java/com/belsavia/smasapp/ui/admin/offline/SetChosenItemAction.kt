/*
 * Single-argument callback storing the picked student in chosen, replacing any earlier choice.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.runtime.MutableState
import app.dto.EducatorClassStudent
import kotlin.jvm.internal.Lambda

class SetChosenItemAction(val chosen: MutableState<EducatorClassStudent?>) : Lambda<Unit>(0x1), Function1<EducatorClassStudent, Unit> {

    override fun invoke(item: EducatorClassStudent) {
        chosen.value = item;
        return;
    }
}
