/*
 * Mixes PublicShader into bnz so outside code, such as Helpers after its cast, can reach the
 * private method a(kn). The empty @Shadow method stands for the target's own method.
 */
package com.melmetro.shaders.mixin;

import com.melmetro.shaders.interfaces.PublicShader;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import unnamed.bnz;
import unnamed.kn;

@Mixin(bnz.class)
public class MixinEntityRenderer implements PublicShader {

    @Shadow
    private void a(kn resourceLocation) {
    }

    @Override
    public void pub_loadShader(kn resourceLocation) {
        this.a(resourceLocation);
    }
}
