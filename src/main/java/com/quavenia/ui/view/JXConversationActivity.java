/*
 * Shows the list of past customer-service conversations for the current visitor account. onCreate
 * lays out the page and subscribes to message events, works out the stored username from shared
 * preferences, opens that user's database, loads conversations and fills the list adapter. The
 * list field is shared with the adapter and refilled in place on new messages, on
 * conversation-change callbacks and whenever an opened conversation returns. Tapping a row stores
 * that conversation's trader details in the config singleton and starts the init screen for it.
 */
package com.quavenia.ui.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quavenia.im.callback.JXEventListner;
import com.quavenia.im.chat.common.entity.JXTraderConfig;
import com.quavenia.im.chat.common.message.JXConversation;
import com.quavenia.im.chat.common.message.JXMessage;
import com.quavenia.im.chat.common.message.JXMessageAttribute;
import com.quavenia.im.chat.manager.JXConfigManager;
import com.quavenia.im.chat.manager.JXEventNotifier;
import com.quavenia.im.chat.manager.JXImManager;
import com.quavenia.im.util.JIDUtil;
import com.quavenia.im.util.log.JXLog;
import org.jivesoftware.smack.util.MD5;
import org.jivesoftware.smack.util.stringencoder.Base64;
import com.quavenia.ui.JXAccountHelper;
import com.quavenia.ui.JXUiHelper;
import com.quavenia.ui.R;
import com.quavenia.ui.view.adapter.JXConversationAdatpter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 历史会话查看页
 */
public class JXConversationActivity extends JXBaseActivity implements View.OnClickListener, JXEventListner, JXUiHelper.OnConversationListener {

    private String Tag = "JXConversationActivity";
    private ImageView mbackImg;
    private ListView mConversationLV;
    /**
     * Shared with the adapter; refreshes clear and refill this same list object so
     * notifyDataSetChanged sees the new items.
     */
    private List<JXConversation> conversations;
    private JXConversationAdatpter mConversationAdatpter;
    private SharedPreferences sharedPreferences;

    private ProgressBar mloadingPB;


    /**
     * The per-user database is opened and conversations loaded only when a username is found;
     * otherwise nothing is loaded here.
     */
    public void initConversation() {

        SharedPreferences prefs;
        String mcs_username = null;

        //库初始化逻辑
        prefs = getSharedPreferences("mcs_config", 0);
        sharedPreferences = prefs;
        SharedPreferences.Editor editor = prefs.edit();

        // With a customer cid, a stored short token is reused only if the cid saved alongside it
        // equals the current one; otherwise the username is the MD5 hex of the cid.
        if (JXAccountHelper.getCustomerConfigCid() != null) {
            JXLog.d(JXLog.Module.mcs,Tag,"initConversation", "cid not null , init by cid");

            boolean hasShortToken = prefs.getBoolean(JXImManager.getInstance().getAppKey() +"hasShortToken",false);
            boolean isOriCid =
                    prefs.getString(JXImManager.getInstance().getAppKey() +"mcs_cid", "jxtest123").equals(JXAccountHelper.getCustomerConfigCid());

            if(hasShortToken&&isOriCid){
                String shortToken = prefs.getString(JXImManager.getInstance().getAppKey() + "_mcs_short_token", "");
                // Stored values are Base64 encoded, and the username is taken from the decoded
                // token by getUsernameFromPrefixName.
                shortToken = Base64.decodeToString(shortToken);
                mcs_username = JIDUtil.getUsernameFromPrefixName(shortToken);
            }else {
                mcs_username = MD5.hex(JXAccountHelper.getCustomerConfigCid());
            }

        } else {
            // 不带cid的默认初始化
            JXLog.d(JXLog.Module.mcs,Tag,"initConversation", "cid is null , init normal");
            // Without a cid, only a previously saved account supplies a username. Each key is the
            // app key followed by a fixed suffix.
            boolean hasAccount = prefs.getBoolean(JXConfigManager.getInstance().getAppKey() + "hasAccount", false);
            if (hasAccount) {
                String username = prefs.getString(JXConfigManager.getInstance().getAppKey() + "_mcs_username", "");
                String password = prefs.getString(JXImManager.getInstance().getAppKey() + "_mcs_password", "");
                username = Base64.decodeToString(username);
                password = Base64.decodeToString(password);
                mcs_username = JIDUtil.getUsernameFromPrefixName(username);
                String mcs_password = JIDUtil.getUsernameFromPrefixName(password);
            }
        }

        // An empty result, such as when no account was saved, skips opening the database.
        if(!TextUtils.isEmpty(mcs_username)){
            JXImManager.McsUser.getInstance().initDbWithUsername(mcs_username);
            JXImManager.Conversation.getInstance().loadAllConversations();
        }

    }


    public void initView() {
        // The layout is set here, so initView must run before any findViewById use in the other
        // setup methods.
        setContentView(R.layout.jx_activity_conversation);
        mbackImg = (ImageView) findViewById(R.id.iv_left);
        mConversationLV = (ListView) findViewById(R.id.lv_conversations);
        mloadingPB = (ProgressBar) findViewById(R.id.pb_loading);
        mbackImg.setOnClickListener(this);

        // Registered here and removed in onDestroy.
        JXImManager.Message.getInstance().registerEventListener(this);
    }

    public void loadingConversations() {

       // The manager's list is copied into an array first, then only CUSTOMER_SERVICE chats are
       // kept. Duplicates are removed through a LinkedHashSet, which keeps the first position of
       // each item by equals and hashCode. Example: [A, B, A] becomes [A, B].
       List<JXConversation> allConversations = JXImManager.Conversation.getInstance().getAllConversations();
        JXLog.d(JXLog.Module.mcs,Tag,"loadingConversations", "conversation = " + allConversations);

            conversations = new ArrayList<JXConversation>();
            Object[] array = allConversations.toArray();
            List<JXConversation> customerConversation = new ArrayList<JXConversation>();
            for (Object object : array) {
                JXConversation conversation = (JXConversation) object;
                if(conversation.getChatType() == JXMessage.ChatType.CUSTOMER_SERVICE){
                    customerConversation.add(conversation);
                }
            }
            LinkedHashSet<JXConversation> tmpSet = new LinkedHashSet<>(customerConversation.size());
            tmpSet.addAll(customerConversation);
            customerConversation.clear();
            customerConversation.addAll(tmpSet);

            conversations.addAll(customerConversation);
            // The adapter holds the same list object that refreshConversationList later clears and
            // refills.
            mConversationAdatpter = new JXConversationAdatpter(JXConversationActivity.this, conversations);
            mConversationLV.setAdapter(mConversationAdatpter);

            mConversationLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The row position indexes conversations directly, so the list and the adapter
                    // must stay in step.
                    JXConversation conversation = conversations.get(position);
                    JXTraderConfig traderConfig = new JXTraderConfig();
                    traderConfig.setName(conversation.getSubject());
                    traderConfig.setPid(conversation.getPid());
                    traderConfig.setLogoUrl(conversation.getLogoUrl());
                    traderConfig.setSuborgId(conversation.getSuborgId());
                    // The config singleton holds the chosen trader before the init screen starts.
                    JXImManager.Config.getInstance().setTraderConfig(
                            traderConfig);

                    Intent intent = new Intent(
                            JXConversationActivity.this,
                            JXInitActivity.class).putExtra("EXTRA_SUBORG_ID_KEY", conversation.getSuborgId());
                    // On return, any result and request code leads to a refresh in
                    // onActivityResult.
                    startActivityForResult(intent, 101);
                }
            });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        refreshConversationList();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_left) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initConversation();
        loadingConversations();

        // Lets other code signal conversation changes through onConversationChanged.
        JXUiHelper.getInstance().setConversationListListener(this);
        // 客户定制化
        if (JXUiHelper.getInstance().getmTitleBgColorId() != -1) {
            findViewById(R.id.rl_root).setBackgroundColor(getResources().getColor(JXUiHelper.getInstance().getmTitleBgColorId()));
        }
        if (JXUiHelper.getInstance().getmTitleTextColorResId() != -1) {
            ((TextView) findViewById(R.id.tv_actionTitle)).setTextColor(getResources().getColor(JXUiHelper.getInstance().getmTitleTextColorResId()));
        }
        if (JXUiHelper.getInstance().getmTitleLeftImgResId() != -1) {
            ((ImageView) findViewById(R.id.iv_left)).setImageResource(JXUiHelper.getInstance().getmTitleLeftImgResId());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JXImManager.Message.getInstance().removeEventListener(this);
    }

    @Override
    public void onEvent(JXEventNotifier notifier) {
        switch (notifier.getEvent()) {
            case MESSAGE_NEW:
                JXMessage message = (JXMessage) notifier.getData();
                // The message's type attribute decides how soon the list refreshes.
                String type = (String) message.getAttributes().get(JXMessageAttribute.TYPE.value());

                // When end-message notification is off, types K, E, ACFA and ACFV, and evaluation
                // messages, refresh after a 100 ms delay. Every other new message refreshes at
                // once.
                if (!JXUiHelper.getInstance().isNotifyEndMsg() && !TextUtils.isEmpty(type) && (
                        type.equals("K") || type.equals("E") || type.equals("ACFA") || type.equals("ACFV") || message.getType() == JXMessage.Type.EVALUATION)) {
                    //收到结束消息且未定制需要通知时，延迟刷新
                    mConversationLV.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshConversationList();
                        }
                    }, 100);

                } else {
                    refreshConversationList();
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the page as shown in the UI helper from resume until stop.
        JXUiHelper.getInstance().setConversationPage(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        JXUiHelper.getInstance().setConversationPage(false);
    }

    @Override
    public void onConversationChanged() {
        refreshConversationList();
    }

    /**
     * May be called from event callbacks on other threads, so the work is posted to the UI thread.
     * It repeats the filter and de-duplication of loadingConversations but refills the existing
     * list instead of creating a new adapter.
     */
    public void refreshConversationList() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List<JXConversation> allConversations = JXImManager.Conversation.getInstance().getAllConversations();
                Object[] array = allConversations.toArray();
                List<JXConversation> customerConversation = new ArrayList<JXConversation>();
                for (Object object : array) {
                    JXConversation conversation = (JXConversation) object;
                    if(conversation.getChatType() == JXMessage.ChatType.CUSTOMER_SERVICE){//区分会话类型
                        customerConversation.add(conversation);
                    }
                }
                LinkedHashSet<JXConversation> tmpSet = new LinkedHashSet<>(customerConversation.size());
                tmpSet.addAll(customerConversation);
                customerConversation.clear();
                customerConversation.addAll(tmpSet);

                conversations.clear();
                conversations.addAll(customerConversation);
                mConversationAdatpter.notifyDataSetChanged();
            }
        });


    }


}
