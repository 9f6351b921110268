/*
 * Customizes which input-panel plugins the chat extension offers for each conversation type, and
 * registers the short-video message at init. onInit creates the shared sightPlugin and registers
 * SightMessage with its item provider. getPluginModules later inserts that same instance into the
 * panel list, so onInit has to run first. Public-service chats get a fixed image and location
 * list, and customer-service chats get the parent list minus its file plugin. All other types get
 * the parent list rebuilt with an added image plugin and new audio and video plugins; the
 * remaining lifecycle and emoticon overrides only pass through to DefaultExtensionModule.
 */
package com.calridex.microkernel.im;

import android.content.Context;

import com.calridex.microkernel.MicroKernelApp;
import com.calridex.microkernel.im.plugin.WHAudioPlugin;
import com.calridex.microkernel.im.plugin.WHImagePlugin;
import com.calridex.microkernel.im.plugin.WHSightPlugin;
import com.calridex.microkernel.im.plugin.WHVideoPlugin;
import com.calridex.microkernel.utils.ChannelUtils;

import io.rong.callkit.AudioPlugin;
import io.rong.callkit.VideoPlugin;
import io.rong.common.RLog;
import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.CombineLocationPlugin;
import io.rong.imkit.plugin.DefaultLocationPlugin;
import io.rong.imkit.plugin.DestructPlugin;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imkit.widget.provider.FilePlugin;
import io.rong.imkit.widget.provider.SightMessageItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.SightMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SealExtensionModule extends DefaultExtensionModule{
    private final String TAG = "SealExtensionModule";
    /**
     * Created once in onInit and reused in every list getPluginModules builds, so all panels hold
     * the same sight plugin instance.
     */
    private IPluginModule sightPlugin;

    public SealExtensionModule(Context context) {
        super(context);
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        return super.getEmoticonTabs();
    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        // Public-service chats ignore the parent list and get a new list of image plus location,
        // with speech recognition appended only when its classes load.
        if (conversationType.equals(Conversation.ConversationType.PUBLIC_SERVICE)) {
            List<IPluginModule> plgLst = new ArrayList<>();
            ImagePlugin imagePlugin = new ImagePlugin();
            DefaultLocationPlugin locationPlugin = new DefaultLocationPlugin();
            plgLst.add(imagePlugin);
            plgLst.add(locationPlugin);

            // Class.forName throws rather than returning null when a class is missing, so the
            // caught exception, not the null check, is what skips the recognizer; loading it by
            // name means no compile-time reference to it is needed.
            try {
                //如果有讯飞声音识别的库则加上声音识别插件
                if (Class.forName("com.iflytek.cloud.w") != null) {
                    plgLst.add((IPluginModule) Class.forName("io.rong.recognizer.RecognizePlugin").getConstructor().newInstance());
                }
            } catch (Exception e){
                e.printStackTrace();
            }

            return plgLst;
        }

        // Customer-service chats keep the parent list and its order, dropping only the first
        // FilePlugin; the break right after remove stops the loop from advancing an iterator over
        // a list that was just changed.
        if (conversationType == Conversation.ConversationType.CUSTOMER_SERVICE) {
            List<IPluginModule> pluginModules = super.getPluginModules(conversationType);
            if (pluginModules != null) {
                for (Iterator<IPluginModule> it = pluginModules.iterator(); it.hasNext(); ) {
                    IPluginModule iPluginModule = it.next();
                    if (iPluginModule instanceof FilePlugin) {
                        pluginModules.remove(iPluginModule);
                        break;
                    }
                }
            }
            return pluginModules;
        }

        List<IPluginModule> pluginModules = super.getPluginModules(conversationType);
        // WHImagePlugin goes in at index 0 before filtering; the later insert at
        // imagePluginIndex+1 relies on it staying first, which holds as long as it matches none of
        // the removed types.
        pluginModules.add(0, new WHImagePlugin());
        IPluginModule videoPlugin = null;
        IPluginModule audioPlugin = null;
        IPluginModule deconstructPlugin = null;
        IPluginModule locationPlugin = null;

        // Removal goes through the iterator so the list can shrink during the walk. Audio and
        // video are dropped and re-added as new WH instances, file is dropped for good, and
        // destruct and location are held and re-appended at the end. Example: [WHImage, X, Audio,
        // File, Location] becomes [WHImage, X], then [WHImage, sight, X, WHAudio, Location].
        if (pluginModules != null){
            //替换掉音视频通话插件为当前发布版sdk中的插件
            for (Iterator<IPluginModule> it = pluginModules.iterator(); it.hasNext();){
                IPluginModule iPluginModule = it.next();

                if (iPluginModule instanceof AudioPlugin){
                    audioPlugin = iPluginModule;
                    it.remove();
                } else if (iPluginModule instanceof VideoPlugin){
                    videoPlugin = iPluginModule;
                    it.remove();
                } else if (iPluginModule instanceof FilePlugin){
                    it.remove();
                } else if (iPluginModule instanceof DestructPlugin){
                    deconstructPlugin = iPluginModule;
                    it.remove();
                } else if (iPluginModule instanceof CombineLocationPlugin || iPluginModule instanceof DefaultLocationPlugin){
                    locationPlugin = iPluginModule;
                    it.remove();
                }
            }

            int imagePluginIndex = 0;
            pluginModules.add(imagePluginIndex+1, sightPlugin);    //添加视频插件
            if (videoPlugin != null)
                pluginModules.add(new WHVideoPlugin());      //添加版本库中的视频插件
            if (audioPlugin != null)
                pluginModules.add(new WHAudioPlugin());      //添加版本库中的语音插件
            // The destruct plugin comes back only when the channel check on the application
            // returns false; otherwise it stays removed.
            if (deconstructPlugin != null && !ChannelUtils.isXiaoMiChannel(MicroKernelApp.getApplication()))
                pluginModules.add(deconstructPlugin);
            if (locationPlugin != null)
                pluginModules.add(locationPlugin);
        }

        return pluginModules;
    }

    @Override
    public void onAttachedToExtension(RongExtension extension) {
        super.onAttachedToExtension(extension);
    }

    @Override
    public void onConnect(String token) {
        super.onConnect(token);
    }

    @Override
    public void onDetachedFromExtension() {
        super.onDetachedFromExtension();
    }

    @Override
    public void onDisconnect() {
        super.onDisconnect();
    }

    @Override
    public void onInit(String appKey) {
        RLog.i(TAG, "onInit......");
        // Must exist before getPluginModules runs for any type outside the two service types,
        // since that method inserts this field as is.
        sightPlugin = new WHSightPlugin();
        //注册小视频消息
        RongIM.registerMessageType(SightMessage.class);
        RongIM.registerMessageTemplate(new SightMessageItemProvider());
        super.onInit(appKey);
    }

    @Override
    public void onReceivedMessage(Message message) {
        super.onReceivedMessage(message);
    }
}
