/*
 * Provides a one-argument callback that accepts a gradebook transfer delete request and ignores
 * it.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.GradebookTransferGradesDeleteRequest

import kotlin.jvm.internal.Lambda

internal object IgnoreSelectionCallback : Lambda<Unit>(1), Function1<GradebookTransferGradesDeleteRequest, Unit> {
    override fun invoke(it: GradebookTransferGradesDeleteRequest) = Unit
}
