package com.belsavia.smasapp.ui.admin.documents

// Membership status, keeping "still checking" apart from "definitively not a
// member".
enum class MembershipState { UNKNOWN, LOADING, MEMBER, NOT_MEMBER, ERROR }
