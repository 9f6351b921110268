/*
 * Fills the whole window with a MainSquareFragment and sets no layout of its own.
 */
package com.calridex.microkernel.ui.activity

import android.os.Bundle
import com.calridex.microkernel.ui.BaseActivity
import com.calridex.microkernel.ui.fragment.main.MainSquareFragment

/**
 * 广场（从发现页进入）：整页承载 MainSquareFragment。
 */
class SquareActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped after a recreation, because the fragment manager brings back the fragment it
        // already had.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, MainSquareFragment())
                .commit()
        }
    }
}
