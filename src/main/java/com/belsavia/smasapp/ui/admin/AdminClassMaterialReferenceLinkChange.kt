/*
 * Stores each edit of the reference link field as typed, without any validation.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class AdminClassMaterialReferenceLinkChange(private val referenceLink: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        referenceLink.value = value
    }
}
