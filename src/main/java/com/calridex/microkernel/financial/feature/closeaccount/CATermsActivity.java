package com.calridex.microkernel.financial.feature.closeaccount;

import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity;

/**
 * App注销条约页
 */
public class CATermsActivity extends BaseSettingToolbarActivity {

}
