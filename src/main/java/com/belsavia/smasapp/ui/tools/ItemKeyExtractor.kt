package com.belsavia.smasapp.ui.tools

import app.dto.PickerStudent

/**
 * Uses userId as the list item key, so two students with the same userId would clash.
 */
internal object ItemKeyExtractor : Function1<PickerStudent, String> {

    override fun invoke(p1: PickerStudent): String {
        return p1.userId
    }

}
