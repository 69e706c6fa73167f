/*
 * Hooks two points in bcx so the configured shader is reapplied through Helpers.loadShaders. One
 * runs on return from setIngameFocus, the other inside processKeyBinds.
 */
package com.melmetro.shaders.mixin;

import com.melmetro.shaders.Helpers;
import com.melmetro.shaders.LiteModShaders;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import unnamed.bcx;
import unnamed.bcz;

@Mixin(bcx.class)
public class MixinMinecraft {

    @Shadow
    public bcz u;

    @Inject(method = "setIngameFocus()V", at = @At("RETURN"))
    public void onSetFocus(CallbackInfo callbackInfo) {
        // Reads the static configuration directly, so this hook needs onInitCompleted to have
        // already run.
        Helpers.loadShaders(LiteModShaders.configuration.getShaderName());
    }

    /**
     * Shift.AFTER puts this call right after the loadEntityShader call returns, so loading the
     * configured shader comes second.
     */
    @Inject(method = "processKeyBinds()V", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/EntityRenderer;loadEntityShader(Lnet/minecraft/entity/Entity;)V", shift = At.Shift.AFTER))
    private void onProcessKeybinds(CallbackInfo callbackInfo) {
        Helpers.loadShaders(LiteModShaders.configuration.getShaderName());
    }

}
