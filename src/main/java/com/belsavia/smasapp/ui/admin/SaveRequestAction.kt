/*
 * Zero-argument action that clears the pending preview and then calls saveGradingSystem. It passes
 * the request as returned by GradingSystemSaveRequest.withoutPreview, together with the saving
 * flag, scope, context and reload counter.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import app.dto.GradingSystemSaveRequest

class SaveRequestAction(
    private val request: GradingSystemSaveRequest,
    private val pendingPreview: R.Z_2,
    private val scope: N6.C_2,
    private val saving: R.Z_2,
    private val context: Context,
    private val reloadTick: R.Z_2
) : kotlin.jvm.internal.l_2(0), D6.a_2 {
    override fun c(): Any? {
        // The value is set to null before the save call, so the preview state is already null when
        // saveGradingSystem receives it.
        this.pendingPreview.setValue(null)
        GradingScreenKt.saveGradingSystem(GradingSystemSaveRequest.withoutPreview(this.request), this.saving, this.scope, this.pendingPreview, this.context, this.reloadTick)
        return p6.l_2.a
    }
}
