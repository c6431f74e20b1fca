package com.belsavia.smasapp.ui.admin

/** The same function types, for the files of this package that use them without an import. */
typealias Action0 = com.belsavia.smasapp.ui.admin.functional.Action0
typealias Picker1<T> = com.belsavia.smasapp.ui.admin.functional.Picker1<T>
typealias Content2 = com.belsavia.smasapp.ui.admin.functional.Content2
typealias ItemContent = com.belsavia.smasapp.ui.admin.functional.ItemContent
