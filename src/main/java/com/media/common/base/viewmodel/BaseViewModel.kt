package com.media.common.base.viewmodel

import androidx.lifecycle.ViewModel

/** View model of the base screens ([com.media.common.base.core.BaseVmActivity] and the fragment one). */
abstract class BaseViewModel : ViewModel()
