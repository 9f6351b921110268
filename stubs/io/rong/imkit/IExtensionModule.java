/*
 * Stand-in for io.rong.imkit.IExtensionModule of the RongCloud IMKit (not served): a module that
 * gives the input bar its plugins and emoticon tabs and is told of the SDK's life (init, connect,
 * received messages, the input bar attached and detached). Modules are registered with
 * RongExtensionManager.
 */
package io.rong.imkit;

import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

public interface IExtensionModule {

    void onInit(String appKey);

    void onConnect(String token);

    void onAttachedToExtension(RongExtension extension);

    void onDetachedFromExtension();

    void onReceivedMessage(Message message);

    List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType);

    List<IEmoticonTab> getEmoticonTabs();

    void onDisconnect();
}
