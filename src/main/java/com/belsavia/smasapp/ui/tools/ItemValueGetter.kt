/*
 * Returns a PickerPick's client_uuid as an untyped value.
 */
package com.belsavia.smasapp.ui.tools

import app.dto.PickerPick

private object ItemValueGetter : Function1<PickerPick, Any?> {
    override fun invoke(pick: PickerPick): Any? = pick.client_uuid
}
