/*
 * A single public entry point that loads a shader from a kn resource location.
 */
package com.melmetro.shaders.interfaces;

import unnamed.kn;

public interface PublicShader {

    public void pub_loadShader(kn resourceLocation);

}
