/*
 * Provides a render call that performs no work when invoked.
 */
package com.belsavia.smasapp.ui.admin

@Suppress("unused")
private object AdminManageClassesSectionEmpty {
    fun render() {}
}
