/*
 * Stand-in for the customer-service SDK's UI helper (com.quavenia.ui, not served); only the members
 * MainMicroMeFragment and JXStartActivity call.
 */
package com.quavenia.ui;

import com.quavenia.ui.entities.JXCommodity;

public class JXUiHelper {
    private static final JXUiHelper INSTANCE = new JXUiHelper();
    private boolean useCommonQuestion = true;
    private JXCommodity jxCommodity;

    public static JXUiHelper getInstance() {
        return INSTANCE;
    }

    public void setUseCommonQuestion(boolean use) {
        useCommonQuestion = use;
    }

    public boolean isUseCommonQuestion() {
        return useCommonQuestion;
    }

    public void setJxCommodity(JXCommodity jxCommodity) {
        this.jxCommodity = jxCommodity;
    }

    public JXCommodity getJxCommodity() {
        return jxCommodity;
    }
}
