package com.belsavia.smasapp.ui.admin.documents

// What kind of action a shared-library card shows.
enum class SharedCardAction { ADD_TO_MY_DESIGNS, SHARED_BY_YOU, ALREADY_ADDED }
