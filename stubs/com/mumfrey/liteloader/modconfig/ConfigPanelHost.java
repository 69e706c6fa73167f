package com.mumfrey.liteloader.modconfig;

import com.mumfrey.liteloader.LiteMod;

/**
 * Stands in for LiteLoader's ConfigPanelHost: the mod list's frame around a settings panel.
 */
public interface ConfigPanelHost {

    LiteMod getMod();

    void close();
}
