/*
 * Composable lambda body that calls ItemEditor again with the captured item and change callback,
 * forwarding the composer it receives.
 */
package com.belsavia.smasapp.ui.admin

import model.ItemRecord

class ItemEditorWrapper(
    private val item: ItemRecord,
    private val onChange: D6.a_2,
    private val changed: Int
) : kotlin.jvm.internal.l_2(2), D6.e_2 {
    override fun j(composerArg: Any?, changedArg: Any?): Any? {
        // The captured flags are ORed with 1 before R.p_2.b0 converts them for the call.
        ItemEditorKt.ItemEditor(item, onChange, composerArg as R.o_2, R.p_2.b0(changed or 1))
        return p6.l_2.a
    }
}
