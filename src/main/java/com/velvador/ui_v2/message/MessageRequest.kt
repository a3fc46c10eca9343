package com.velvador.ui_v2.message

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Has no members; it adds nothing to BaseViewModel.
 */
class MessageRequest : BaseViewModel()
