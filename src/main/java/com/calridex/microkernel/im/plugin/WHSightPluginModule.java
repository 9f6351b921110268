/*
 * Extension module that offers the sight plugin and an image plugin in every conversation type. At
 * init it registers the library's SightMessage type together with its item provider. All other
 * lifecycle and message hooks are left empty.
 */
package com.calridex.microkernel.im.plugin;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.widget.provider.SightMessageItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.SightMessage;

import java.util.ArrayList;
import java.util.List;

public class WHSightPluginModule implements IExtensionModule {
    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        // No emoticon tabs are contributed; null is returned instead of an empty list.
        return null;
    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        // The conversation type is ignored, and fresh plugin instances are built on every call.
        List<IPluginModule> moduleList = new ArrayList<>();
        moduleList.add(new WHSightPlugin());
        moduleList.add(new WHImagePlugin());
        return moduleList;
    }

    @Override
    public void onInit(String appKey) {
        // Registers the library's SightMessage, not WHSightMessage, along with the provider that
        // renders it in the message list.
        RongIM.registerMessageType(SightMessage.class);
        RongIM.registerMessageTemplate(new SightMessageItemProvider());

    }

    @Override
    public void onAttachedToExtension(RongExtension extension) {

    }

    @Override
    public void onDetachedFromExtension() {

    }

    @Override
    public void onReceivedMessage(Message message) {

    }

    @Override
    public void onConnect(String token) {

    }

    @Override
    public void onDisconnect() {

    }
}
