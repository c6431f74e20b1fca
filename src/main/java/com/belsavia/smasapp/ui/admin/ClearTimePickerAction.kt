package com.belsavia.smasapp.ui.admin

class ClearTimePickerAction(private val timePickerForStartState: R.Z_2) : D6.a_2 {
    /**
     * A null value closes the time picker.
     */
    override fun c(): Any {
        timePickerForStartState.setValue(null)
        return Unit
    }
}
