/*
 * Binds one ClassInfo to onPick, so invoking this no-argument action passes that exact item.
 */
package com.belsavia.smasapp.ui.admin

import kotlin.jvm.internal.Lambda
import app.dto.ClassInfo

class PickItemAction(
    private val onPick: (ClassInfo) -> Unit,
    private val item: ClassInfo
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onPick.invoke(item)
    }
}
