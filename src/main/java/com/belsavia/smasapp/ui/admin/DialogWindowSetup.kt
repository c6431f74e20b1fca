/*
 * Adjusts a dialog's Window when invoked: it always sets the soft input mode, then on API 28 and
 * up changes the cutout mode, and on 30 and up clears inset fitting; a null window is left
 * untouched.
 */
package com.belsavia.smasapp.ui.admin

import android.os.Build
import android.view.Window
import kotlin.jvm.internal.Lambda

class DialogWindowSetup(
    private val dialogWindow: Window?
) : Lambda<Unit>(0), Function0<Unit> {

    override operator fun invoke() {
        dialogWindow?.apply {
            setSoftInputMode(16)
            // Let the dialog lay out into the display cutout area
            if (Build.VERSION.SDK_INT >= 28) {
                val mode = if (Build.VERSION.SDK_INT >= 30) 3 else 1
                // The API level picks the mode: 3 for 30 and up, 1 for 28 and 29. Attributes are
                // written back only when the value differs, because editing the returned params
                // object is applied through the setter.
                if (attributes.layoutInDisplayCutoutMode != mode) {
                    val attrs = attributes
                    attrs.layoutInDisplayCutoutMode = mode
                    attributes = attrs
                }
            }
            // Sets fitInsetsTypes to the empty mask, again reassigning attributes only when it is
            // not already 0.
            if (Build.VERSION.SDK_INT >= 30 && attributes.fitInsetsTypes != 0) {
                val attrs2 = attributes
                attrs2.fitInsetsTypes = 0
                attributes = attrs2
            }
        }
    }
}
