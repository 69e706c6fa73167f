/*
 * Registers the mod with LiteLoader under the name "Shaders" and names ShadersConfigGUI as its
 * config panel. Once loading completes, it fills the static configuration that the panel and
 * MixinMinecraft read.
 */
package com.melmetro.shaders;

import com.mumfrey.liteloader.Configurable;
import com.mumfrey.liteloader.InitCompleteListener;
import com.mumfrey.liteloader.LiteMod;
import com.mumfrey.liteloader.core.LiteLoader;
import com.mumfrey.liteloader.modconfig.ConfigPanel;
import com.melmetro.shaders.config.ShadersConfig;
import com.melmetro.shaders.config.ShadersConfigGUI;

import java.io.File;

import unnamed.bcx;

@SuppressWarnings("unused")
public class LiteModShaders implements LiteMod, InitCompleteListener, Configurable {

    /**
     * Null until onInitCompleted runs, and MixinMinecraft and ShadersConfigGUI dereference it
     * without a check, so their calls before then would throw NullPointerException.
     */
    static public ShadersConfig configuration;

    @Override
    public String getVersion() {
        return "1.0";
    }

    @Override
    public void init(File configPath) {
    }

    @Override
    public void upgradeSettings(String version, File configPath, File oldConfigPath) {
    }

    /**
     * @see com.mumfrey.liteloader.LiteMod#getName()
     */
    @Override
    public String getName() {
        return "Shaders";
    }

    /**
     * @see com.mumfrey.liteloader.modconfig.Configurable#getConfigPanelClass()
     */
    @Override
    public Class<? extends ConfigPanel> getConfigPanelClass() {
        return ShadersConfigGUI.class;
    }

    /**
     * @see com.mumfrey.liteloader.InitCompleteListener#onInitCompleted(bcx, LiteLoader)
     */
    @Override
    public void onInitCompleted(bcx minecraft, LiteLoader loader) {
        // Gives the name saved on disk, or a fresh config whose shader name is "default" when
        // nothing usable is stored.
        configuration = ShadersConfig.create();

    }

}
