package com.belsavia.smasapp.ui.common
