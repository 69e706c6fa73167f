/*
 * Reads each command line and routes it: f5 to the game's key handling, settings to a fresh panel,
 * and click, type and key to that panel while open; after each line with a panel open, it prints
 * the panel's drawn text.
 */
package com.mumfrey.liteloader.core;

import com.melmetro.shaders.LiteModShaders;
import com.mumfrey.liteloader.LiteMod;
import com.mumfrey.liteloader.modconfig.ConfigPanel;
import com.mumfrey.liteloader.modconfig.ConfigPanelHost;

import java.io.File;
import java.io.InputStream;
import java.util.Scanner;

import unnamed.bcx;

/**
 * Stands in for LiteLoader: its common config folder, and its part of the start, which loads the
 * mod, then drives the game and the mod list's settings panel from typed commands.
 */
public class LiteLoader implements ConfigPanelHost {

    private static final File COMMON_CONFIG_FOLDER = new File("liteconfig/common");

    private final LiteModShaders mod = new LiteModShaders();

    private ConfigPanel panel;

    public static File getCommonConfigFolder() {
        return COMMON_CONFIG_FOLDER;
    }

    public static void run(InputStream commands) throws Exception {
        COMMON_CONFIG_FOLDER.mkdirs();
        bcx minecraft = bcx.z();
        LiteLoader loader = new LiteLoader();
        loader.mod.init(COMMON_CONFIG_FOLDER);
        System.out.println("Loaded mod " + loader.mod.getName() + " version " + loader.mod.getVersion());
        loader.mod.onInitCompleted(minecraft, loader);
        minecraft.setIngameFocus();
        Scanner input = new Scanner(commands);
        while (input.hasNextLine()) {
            String line = input.nextLine();
            String[] words = line.split(" ");
            if (line.equals("f5")) {
                minecraft.processKeyBinds();
            } else if (line.equals("settings")) {
                loader.panel = loader.mod.getConfigPanelClass().newInstance();
                loader.panel.onPanelShown(loader);
            } else if (loader.panel != null && line.matches("click \\d+ \\d+")) {
                loader.panel.mousePressed(loader, Integer.parseInt(words[1]), Integer.parseInt(words[2]), 0);
            } else if (loader.panel != null && line.startsWith("type ")) {
                for (char keyChar : line.substring(5).toCharArray()) {
                    loader.panel.keyPressed(loader, keyChar, 0);
                }
            } else if (loader.panel != null && line.matches("key \\d+")) {
                loader.panel.keyPressed(loader, '\0', Integer.parseInt(words[1]));
            } else {
                System.out.println("commands: settings, f5, click X Y, type TEXT, key CODE");
            }
            if (loader.panel != null) {
                minecraft.k.setLength(0);
                loader.panel.drawPanel(loader, 0, 0, 0);
                System.out.println(minecraft.k);
            }
        }
    }

    @Override
    public LiteMod getMod() {
        return mod;
    }

    @Override
    public void close() {
        panel.onPanelHidden();
        panel = null;
        bcx.z().setIngameFocus();
    }
}
