/*
 * Stand-in for the customer-service SDK's UI helper (com.quavenia.ui, not served); only the member
 * MainMicroMeFragment calls.
 */
package com.quavenia.ui;

public class JXUiHelper {
    private static final JXUiHelper INSTANCE = new JXUiHelper();
    private boolean useCommonQuestion = true;

    public static JXUiHelper getInstance() {
        return INSTANCE;
    }

    public void setUseCommonQuestion(boolean use) {
        useCommonQuestion = use;
    }

    public boolean isUseCommonQuestion() {
        return useCommonQuestion;
    }
}
