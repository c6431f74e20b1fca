/*
 * Receives a profile save result and ignores it, doing nothing.
 */
package com.belsavia.smasapp.ui.settings

internal class PersonalInfoSaveResultCallback : (StudentProfileSaveResult) -> Unit {
    override fun invoke(result: StudentProfileSaveResult) {
        // no-op
    }
}
