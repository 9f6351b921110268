/*
 * Inflates a ViewBinding for a subclass and runs setup in a fixed order: beforeBinding, initData,
 * binding inflation with setContentView, initView, then initViewModel. The Resource helpers show
 * the loading dialog on LOADING and dismiss it for any other status.
 */
package com.calridex.microkernel.kt.base

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.calridex.microkernel.R
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.model.Status
import com.calridex.microkernel.ui.BaseActivity
import com.calridex.microkernel.utils.ToastUtils
import java.lang.reflect.ParameterizedType

abstract class ViewBindingActivity<T : ViewBinding> : BaseActivity() {
    /**
     * 根据子类声明的泛型参数，通过反射调用其 inflate 方法创建 binding
     */
    lateinit var binding: T
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        beforeBinding()
        // finish() only schedules closing, so binding, initView and initViewModel still run after
        // initData returns false.
        if (!initData(savedInstanceState)) {
            finish()
        }
        // This works only when the direct superclass carries the binding type, as in class A :
        // BaseSettingToolbarActivity<ActivityABinding>. Otherwise binding stays uninitialised and
        // reading it throws.
        val type = this.javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val classType = type.actualTypeArguments[0] as Class<T>
            val method = classType.getMethod(
                "inflate",
                LayoutInflater::class.java
            )
            binding = method.invoke(null, layoutInflater) as T
            // This call is virtual, so a subclass override such as the flipper version decides
            // where the root goes.
            setContentView(binding.root)
        }
        initView(savedInstanceState)
        initViewModel()
    }

    protected open fun beforeBinding() {}
    protected open fun initData(savedInstanceState: Bundle?): Boolean {
        return true
    }

    protected open fun initViewModel() {}
    protected open fun initView(savedInstanceState: Bundle?) {}
    fun <Result> showResourceStatus(resource: Resource<Result>) {
        if (resource.status === Status.LOADING) {
            showLoadingDialog(R.string.rc_fr_loading_file_message)
        } else {
            dismissLoadingDialog()
        }
        // TextUtils.isEmpty counts a null message as empty, so an error with no message shows no
        // toast.
        if (resource.isError && !TextUtils.isEmpty(resource.message)) {
            ToastUtils.showToast(resource.message)
        }
    }

    fun <Result> showLoading(resource: Resource<Result>) {
        if (resource.status === Status.LOADING) {
            showLoadingDialog(R.string.rc_fr_loading_file_message)
        } else {
            dismissLoadingDialog()
        }
    }

    fun <Result> showLoading(resource: Resource<Result>, messageRes: Int) {
        if (resource.status === Status.LOADING) {
            showLoadingDialog(messageRes)
        } else {
            dismissLoadingDialog()
        }
    }

    fun <Result> showLoading(resource: Resource<Result>, msg: String) {
        if (resource.status === Status.LOADING) {
            showLoadingDialog(msg)
        } else {
            dismissLoadingDialog()
        }
    }
}
