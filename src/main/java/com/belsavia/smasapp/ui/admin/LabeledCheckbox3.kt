package com.belsavia.smasapp.ui.admin
