/*
 * Lists the UI sound effects, each tied to one raw audio resource.
 */
package com.belsavia.smasapp.ui.common

import androidx.annotation.RawRes
import com.belsavia.smasapp.R

enum class UiSound(@RawRes val resId: Int) {
    Tap(R.raw.ui_tap),
    Click(R.raw.ui_click),
    Confirm(R.raw.ui_confirm),
    Error(R.raw.ui_error)
}
