/*
 * Click handler that passes its stored import mode, which may be null, to onModeChange.
 */
package com.belsavia.smasapp.ui.admin.tos

internal class ModeOptionSelectAction(private val onModeChange: (TosManageImportMode?) -> Unit, private val option: TosManageImportMode?) : Function0<Unit> {

    override operator fun invoke() {
        this.onModeChange(this.option)
    }

}
