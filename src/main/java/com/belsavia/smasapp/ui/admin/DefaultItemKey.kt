package com.belsavia.smasapp.ui.admin

private object DefaultItemKey : Function1<Any?, Any?> {
    override fun invoke(value: Any?) = null
}
