package com.belsavia.smasapp.ui.tools
