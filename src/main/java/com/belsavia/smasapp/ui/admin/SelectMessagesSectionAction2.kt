/*
 * No-argument callback that passes AdminSection.Messages to the given section handler.
 */
package com.belsavia.smasapp.ui.admin

import kotlin.jvm.internal.Lambda

class SelectMessagesSectionAction2(private val handleSelectSection: (AdminSection) -> Unit) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        handleSelectSection.invoke(AdminSection.Messages)
    }
}
