package com.belsavia.smasapp.ui.admin.tos

/** No-op callback. */
internal object TosDetailEmptyAction : () -> Unit { override fun invoke() {} }
