/*
 * Stand-in for the customer-service SDK's manager (com.quavenia.im, not served): init, debug mode,
 * the channel and the customer config, the members MainMicroMeFragment and JXStartActivity call. There is no customer-service
 * server here; JXInitActivity opens the customer chat over the app's IM instead.
 */
package com.quavenia.im.chat.manager;

import android.app.Application;

import com.quavenia.im.chat.common.entity.JXCustomerConfig;

public class JXImManager {
    private static final JXImManager INSTANCE = new JXImManager();
    private Application application;
    private String appKey;
    private boolean debugMode;
    private String channelNumber;

    public static JXImManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String appKey) {
        this.application = application;
        this.appKey = appKey;
    }

    public boolean isInited() {
        return application != null;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setChannelNumber(String channelNumber) {
        this.channelNumber = channelNumber;
    }

    public static class Config {
        private static final Config CONFIG = new Config();
        private JXCustomerConfig customerConfig;

        public static Config getInstance() {
            return CONFIG;
        }

        public void setCustomerConfig(JXCustomerConfig config) {
            customerConfig = config;
        }

        public JXCustomerConfig getCustomerConfig() {
            return customerConfig;
        }
    }
}
