/*
 * Gives fragments and BaseActivity lazy ViewModel delegates that read from the application's
 * viewModelStore instead of the caller's own, so screens asking for the same ViewModel class share
 * the instance kept there. Both wrap ViewModelLazy, whose store and factory lambdas run only when
 * the value is first read; without a factoryProducer the factory comes from
 * BaseActivity.getAppFactory.
 */
package com.calridex.microkernel.utils.lifecycler

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.calridex.microkernel.common.BaseApplication
import com.calridex.microkernel.ui.BaseActivity

/**
 * fragment扩展函数
 */
@MainThread
inline fun <reified VM : ViewModel> Fragment.applicationViewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    // The casts run on first read, not at declaration, so the fragment must then be attached to a
    // BaseActivity whose application is a BaseApplication.
    return createViewModelLazy(
        VM::class, //viewModelClass
        { (requireActivity().application as BaseApplication).viewModelStore }, //storeProducer
        factoryProducer ?: { (requireActivity() as BaseActivity).getAppFactory(requireActivity()) }
    )
}

/**
 * activity扩展函数
 */
@MainThread
inline fun <reified VM : ViewModel> BaseActivity.applicationViewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    //使用ViewModelLazy委托创建viewModel
    return ViewModelLazy(
        VM::class, //viewModelClass
        { (application as BaseApplication).viewModelStore }, //storeProducer
        factoryProducer ?: { getAppFactory(this@applicationViewModels) }
    )
}
