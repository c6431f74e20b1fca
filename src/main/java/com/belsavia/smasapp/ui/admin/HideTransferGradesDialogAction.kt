package com.belsavia.smasapp.ui.admin

import kotlin.jvm.internal.Lambda

public class HideTransferGradesDialogAction : Lambda<Unit>, Function0<Unit> {
    private val `$showTransferGradesDialog$delegate`: R.Z_2

    public constructor(showTransferGradesDialog: R.Z_2) : super(0)  {
        this.`$showTransferGradesDialog$delegate` = showTransferGradesDialog
    }

    public override operator fun invoke(): Unit {
        // Only hides the dialog; other state is left untouched.
        this.`$showTransferGradesDialog$delegate`.setValue(false)
    }
}
