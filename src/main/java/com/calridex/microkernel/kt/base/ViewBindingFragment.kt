/*
 * Builds a fragment's view binding by reflection from the subclass's type argument, keeps it only
 * while the view exists, and calls initView then initViewModel once the view is created. It also
 * manages a single loading dialog. The showLoading overloads show the dialog when a Resource's
 * status is LOADING and dismiss it for any other status. The dialog field is cleared when the
 * dialog is dismissed, when it is destroyed, or when showing it throws IllegalStateException.
 */
package com.calridex.microkernel.kt.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.calridex.microkernel.R
import com.calridex.microkernel.common.BaseApplication
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.model.Status
import com.calridex.microkernel.ui.dialog.LoadingDialog
import java.lang.reflect.ParameterizedType

/**
 * Base fragment that inflates its view binding from the generic type argument.
 */
abstract class ViewBindingFragment<T : ViewBinding> : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so the binding getter throws outside
     * that window.
     */
    private var _binding: T? = null
    /**
     * Set when a dialog is shown, and read by dismissLoadingDialog to measure how long it has been
     * visible.
     */
    private var dialogCreateTime: Long = 0
    private var factory: ViewModelProvider.Factory? = null

    private var position = 0
    /**
     * Bound to the looper of the thread that constructs the fragment, and delayed dismissals run
     * there.
     */
    private val handler = Handler()
    protected open fun checkApplication(activity: Activity): Application {
        return activity.application
            ?: throw IllegalStateException(
                "Your activity/fragment is not yet attached to "
                        + "Application. You can't request ViewModel before onCreate call."
            )
    }

    protected open fun getAppFactory(activity: Activity): ViewModelProvider.Factory {
        val application = checkApplication(activity)
        // Created on the first call and reused afterwards, whichever activity is passed later.
        if (factory == null) {
            factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        }
        return factory!!
    }

    protected open fun getAppViewModelProvider(): ViewModelProvider? {
        // The application is the store owner, so these ViewModels outlive the fragment and are
        // shared across screens.
        return ViewModelProvider(
            requireActivity().applicationContext as BaseApplication,
            getAppFactory(requireActivity())
        )
    }

    val binding: T
        get() = _binding!!

    open fun getPosition(): Int {
        return position
    }

    open fun setPosition(position: Int) {
        this.position = position
    }

    // Calls the static inflate(LayoutInflater, ViewGroup, boolean) of the binding class given as type argument
    override fun onCreateView(
            inflater: LayoutInflater, group: ViewGroup?,
            bundle: Bundle?
    ): View? {
        // Requires the runtime class to directly extend ViewBindingFragment<X>; a subclass of such
        // a fragment has a non-parameterized superclass and fails this cast.
        val type = javaClass.genericSuperclass as ParameterizedType
        val tclass = type.actualTypeArguments[0] as Class<*>
        val method = tclass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        // The receiver is null because inflate is static, and attachToParent is false because the
        // returned root is attached by the fragment system.
        _binding = method.invoke(null, layoutInflater, group, false) as T
        return _binding!!.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        initView(view, bundle)
        initViewModel()
    }


    protected open fun initView(view: View, bundle: Bundle?) {}
    protected open fun initViewModel() {}

    private var dialog: LoadingDialog? = null
    open fun showLoadingDialog(s: String?) {
        try {
            val fragmentManager = parentFragmentManager
            // Skips the call while a dialog is pending (its Dialog is not yet created) or already
            // showing, so repeated calls never stack dialogs.
            if (dialog != null && (dialog!!.dialog == null || dialog!!.dialog!!.isShowing)) {
                return
            }
            dialogCreateTime = System.currentTimeMillis()
            dialog = LoadingDialog()
            dialog!!.setLoadingInformation(s)
            val shown = dialog!!
            // The identity check stops an older dialog's destroy event from clearing a newer
            // dialog.
            shown.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && dialog === shown) {
                    dialog = null
                }
            })
            dialog!!.show(fragmentManager, "loading_dialog")
        } catch (e: IllegalStateException) {
            // parentFragmentManager throws when the fragment is detached, and resetting the field
            // lets a later call try again.
            dialog = null
            e.printStackTrace()
        }
    }

    protected open fun <Result> showLoading(resource: Resource<Result>, msg: String) {
        if (resource.status == Status.LOADING) {
            showLoadingDialog(msg)
        } else {
            dismissLoadingDialog()
        }
    }

    protected open fun <Result> showLoading(resource: Resource<Result>, strId: Int) {
        if (resource.status == Status.LOADING) {
            showLoadingDialog(strId)
        } else {
            dismissLoadingDialog()
        }
    }


    open fun <Result> showLoading(resource: Resource<Result>) {
        if (resource.status == Status.LOADING) {
            showLoadingDialog(R.string.rc_fr_loading_file_message)
        } else {
            dismissLoadingDialog()
        }
    }

    open fun showLoadingDialog(strId: Int) {
        showLoadingDialog(getString(strId))
    }

    open fun dismissLoadingDialog() {
        dismissLoadingDialog(null)
    }

    open fun dismissLoadingDialog(runnable: Runnable?) {
        if (dialog != null) {
            // A dialog shown for less than 500 ms is closed with a short delay
            if (System.currentTimeMillis() - dialogCreateTime < 500) {
                handler.postDelayed({
                    runnable?.run()
                    if (dialog != null) {
                        // Re-checked because another dismiss may already have cleared the dialog,
                        // and dismissAllowingStateLoss tolerates running after the state has been
                        // saved.
                        dialog!!.dismissAllowingStateLoss()
                        dialog = null
                    }
                }, 300)
            } else {
                dialog!!.dismiss()
                dialog = null
                // The runnable runs after the dialog closes here, but before it closes in the
                // delayed path.
                runnable?.run()
            }
        }
    }
}
