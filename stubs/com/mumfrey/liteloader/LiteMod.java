package com.mumfrey.liteloader;

import java.io.File;

/**
 * Stands in for LiteLoader's LiteMod: the interface of a mod that LiteLoader loads.
 */
public interface LiteMod {

    String getName();

    String getVersion();

    void init(File configPath);

    void upgradeSettings(String version, File configPath, File oldConfigPath);
}
