/*
 * Zero-argument callback that ends editing by nulling the edited post and emptying the edit text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class ClearEditStateAction(
    private val editingPost: MutableState<Any?>,
    private val editText: MutableState<String>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        editingPost.value = null
        editText.value = ""
    }
}
