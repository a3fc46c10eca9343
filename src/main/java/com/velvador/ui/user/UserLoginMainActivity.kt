package com.velvador.ui.user

import com.velvador.ui_v2.login.LoginActivity

/**
 * The sign-in screen the older screens open (no extras, no result): the v2 login, under the name
 * they start.
 */
class UserLoginMainActivity : LoginActivity()
