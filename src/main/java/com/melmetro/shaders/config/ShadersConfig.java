/*
 * Holds the chosen shader name and persists it as pretty-printed JSON in a file named "shaders" in
 * LiteLoader's common config folder. create reads that file through Gson and falls back to a new
 * instance named "default" when the file is missing, empty or fails to parse. save writes the
 * current instance back over the same file.
 */
package com.melmetro.shaders.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mumfrey.liteloader.core.LiteLoader;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class ShadersConfig {

    private static String CONFIG_FILE_NAME = "shaders";

    private static Gson gson = new GsonBuilder().setPrettyPrinting().create();

    /**
     * The only field Gson writes, under the key shaderName, since Gson skips static fields by
     * default.
     */
    private String shaderName = "default";

    public static ShadersConfig create() {
        File jsonFile = new File(LiteLoader.getCommonConfigFolder(), CONFIG_FILE_NAME);
        if (jsonFile.exists()) {
            FileReader fileReader = null;
            try {
                fileReader = new FileReader(jsonFile);
                // Gson returns null for an empty file, which falls through to a fresh config.
                ShadersConfig config = gson.fromJson(fileReader, ShadersConfig.class);
                if (config != null) {
                    return config;
                }
            } catch (Exception ex) {
                // Any read or parse failure is printed and then falls through to the fresh config
                // below.
                ex.printStackTrace();
            } finally {
                // Closing runs on every path, including the early return, and a failure to close
                // is ignored because the result is already decided.
                try {
                    if (fileReader != null) {
                        fileReader.close();
                    }
                } catch (IOException ex) {
                }
            }
        }

        return new ShadersConfig();
    }

    public void save() {
        File jsonFile = new File(LiteLoader.getCommonConfigFolder(), CONFIG_FILE_NAME);

        FileWriter fileWriter = null;
        try {
            fileWriter = new FileWriter(jsonFile);
            // Failures are only printed, so callers get no signal and the in-memory name stays set
            // whether or not the file was written.
            gson.toJson(this, fileWriter);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (fileWriter != null) {
                    fileWriter.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    public void setShaderName(String shaderName) {
        this.shaderName = shaderName;
    }

    public String getShaderName() {
        return shaderName;
    }
}
