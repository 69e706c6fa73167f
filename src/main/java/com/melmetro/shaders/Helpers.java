/*
 * Turns a shader name into a load of shaders/post/<name>.json through the cast to PublicShader.
 * The name "default", or a name whose resource cannot be opened, instead runs the same no-argument
 * call on field o.
 */
package com.melmetro.shaders;

import com.melmetro.shaders.interfaces.PublicShader;

import java.io.IOException;

import unnamed.bcx;
import unnamed.kn;

public class Helpers {

    public static void loadShaders(String resourceName) {
        if ("default".equals(resourceName)) {
            bcx.z().o.b();
        } else if (resourceExists(resourceName)) {
            ((PublicShader) bcx.z().o).pub_loadShader(new kn(
                    "shaders/post/" + resourceName + ".json"));
        } else {
            bcx.z().o.b();
        }
    }

    public static boolean resourceExists(String resourceName) {
        if ("default".equals(resourceName)) {
            return true;
        } else {
            try {
                // Existence is tested by opening the resource and closing it at once, and an
                // IOException means absent; for example "blur" probes shaders/post/blur.json.
                bcx.z().O().a(new kn("shaders/post/" + resourceName + ".json")).close();
                return true;
            } catch (IOException exception) {
                return false;
            }
        }
    }

}
