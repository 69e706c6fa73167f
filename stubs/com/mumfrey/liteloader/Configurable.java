package com.mumfrey.liteloader;

import com.mumfrey.liteloader.modconfig.ConfigPanel;

/**
 * Stands in for LiteLoader's Configurable: a mod with a settings panel in the mod list.
 */
public interface Configurable {

    Class<? extends ConfigPanel> getConfigPanelClass();
}
