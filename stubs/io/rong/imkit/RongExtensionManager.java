/*
 * Stand-in for io.rong.imkit.RongExtensionManager of the RongCloud IMKit (not served): the extension
 * modules in use (DefaultExtensionModule after RongIM.init); a module registered after init is
 * initialised at once.
 */
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongExtensionManager {

    private static final RongExtensionManager INSTANCE = new RongExtensionManager();

    private final List<IExtensionModule> modules = new CopyOnWriteArrayList<>();
    private String appKey;
    private boolean initialised;

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    private RongExtensionManager() {
    }

    synchronized void init(String appKey) {
        this.appKey = appKey;
        this.initialised = true;
    }

    /** A new application: no modules yet. */
    synchronized void reset(String appKey) {
        modules.clear();
        init(appKey);
    }

    public void registerExtensionModule(IExtensionModule module) {
        if (module == null || modules.contains(module)) {
            return;
        }
        modules.add(module);
        if (initialised) {
            module.onInit(appKey);
        }
    }

    public void registerExtensionModule(int index, IExtensionModule module) {
        if (module == null || modules.contains(module)) {
            return;
        }
        modules.add(Math.max(0, Math.min(index, modules.size())), module);
        if (initialised) {
            module.onInit(appKey);
        }
    }

    public void unregisterExtensionModule(IExtensionModule module) {
        modules.remove(module);
    }

    public List<IExtensionModule> getExtensionModules() {
        return new ArrayList<>(modules);
    }
}
