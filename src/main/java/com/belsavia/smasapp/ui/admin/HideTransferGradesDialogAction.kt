/*
 * When invoked, sets the shared showTransferGradesDialog state to false. If it is already false,
 * it just writes false again.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

public class HideTransferGradesDialogAction : Lambda<Unit>, Function0<Unit> {
    private val showTransferGradesDialog: MutableState<Boolean>

    public constructor(showTransferGradesDialog: MutableState<Boolean>) : super(0)  {
        this.showTransferGradesDialog = showTransferGradesDialog
    }

    public override operator fun invoke(): Unit {
        this.showTransferGradesDialog.value = false
    }
}
