/*
 * Drives the mod through the launch stub with scripted command lines and checks what it prints:
 * the start banner, shader loads and stops, and the settings panel's text. Each test begins with
 * no config file and may write one first.
 */
package com.melmetro.shaders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mumfrey.liteloader.launch.Launch;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

public class LiteModShadersTest {

    private static final File CONFIG = new File("liteconfig/common/shaders");

    private static final String STARTED = "Loaded mod Shaders version 1.0\n";

    private static final String STOPPED = "shader stopped\n";

    private static final String ART = "shader loaded: minecraft:shaders/post/art.json\n";

    @Before
    public void clearConfig() {
        // Runs before each test so a shader saved by an earlier test cannot leak in; a missing
        // file is not an error here.
        CONFIG.delete();
    }

    private static String start(String commands) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Launch.start(new ByteArrayInputStream(commands.getBytes()));
        } finally {
            // Restored in finally so a failed run does not leave later output going into this
            // buffer.
            System.setOut(out);
        }
        return printed.toString();
    }

    private static void save(String config) throws Exception {
        CONFIG.getParentFile().mkdirs();
        Files.write(CONFIG.toPath(), config.getBytes());
    }

    @Test
    public void startLoadsTheSavedShaderAndF5ReloadsItAfterTheEntityShader() throws Exception {
        save("{\"shaderName\": \"art\"}");
        // The saved art loads at start; f5 reaches the renderer stub, which prints a stop, and art
        // must load again after it.
        assertEquals(STARTED + ART + STOPPED + ART, start("f5\n"));
    }

    @Test
    public void settingsShowTitleSavedNameAndButtons() throws Exception {
        String out = start("settings\n");
        assertTrue(out.contains("Shaders Settings\ndefault #FFFFFF\n[default] [antialias] [art] "));
        assertTrue(out.endsWith("[spider] [wobble] \n"));
    }

    @Test
    public void clickAndTypingPickANameAndAnUnknownOneShowsRedAndIsNotSaved() throws Exception {
        // The click at 10,75 picks art; the one at 10,10 must focus the text box so x is typed,
        // making the unknown artx; key 1 is Escape.
        String out = start("settings\nclick 10 75\nclick 10 10\ntype x\nkey 1\n");
        assertTrue(out.contains("\nart #FFFFFF\n"));
        assertTrue(out.contains("\nartx #993333\n"));
        assertFalse(CONFIG.exists());
    }

    @Test
    public void escapeSavesThePickAndReturnToTheGameLoadsIt() throws Exception {
        assertTrue(start("settings\nclick 10 75\nkey 1\n").endsWith(ART));
        assertTrue(new String(Files.readAllBytes(CONFIG.toPath())).contains("\"shaderName\": \"art\""));
    }

    @Test
    public void defaultAndMissingShaderStopTheShader() throws Exception {
        // No config means default, which stops rather than loads a shader.
        assertEquals(STARTED + STOPPED, start(""));
        save("{\"shaderName\": \"missing\"}");
        assertEquals(STARTED + STOPPED, start(""));
    }

    @Test
    public void emptyConfigFileGivesDefault() throws Exception {
        save("");
        assertTrue(start("settings\n").startsWith(STARTED + STOPPED + "Shaders Settings\ndefault #FFFFFF\n"));
    }
}
