package com.dalmetix.module_main.viewmodel

import com.zenlelix.dxbase.viewmodel.BaseViewModel

//任务viewmodel
class TaskModel:BaseViewModel() {




}
