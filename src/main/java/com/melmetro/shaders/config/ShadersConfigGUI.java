/*
 * Config panel where the player types a shader name or picks one from a column of buttons.
 * onPanelShown builds a text box filled with the stored name and 26 buttons. mousePressed writes a
 * hit button's j field into the box, and drawPanel colours the box by whether
 * Helpers.resourceExists accepts its text. onPanelHidden stores and saves that text only when it
 * passes the same check.
 */
package com.melmetro.shaders.config;

import com.mumfrey.liteloader.modconfig.ConfigPanel;
import com.mumfrey.liteloader.modconfig.ConfigPanelHost;
import com.melmetro.shaders.Helpers;
import com.melmetro.shaders.LiteModShaders;

import java.util.ArrayList;

import unnamed.bcx;
import unnamed.bdn;
import unnamed.bdr;
import unnamed.bdv;
import unnamed.bxl;

public class ShadersConfigGUI extends bdn implements ConfigPanel {

    private bcx mc = bcx.z();

    private LiteModShaders mod;

    /**
     * Fixed height given to the host, matching the layout: buttons sit at y 30 through 530 in
     * steps of 20, so the running y ends at 550.
     */
    private int contentHeight = 550;

    private bdv shaderNameTextbox;

    private ArrayList<bdr> shaderSelectButtons;

    @Override
    public String getPanelTitle() {
        return bxl.a("shaders.options.title");
    }

    @Override
    public int getContentHeight() {
        return this.contentHeight;
    }

    @Override
    public void onPanelShown(ConfigPanelHost host) {
        this.mod = (LiteModShaders) host.getMod();

        // Rebuilt each time the panel is shown, so text that was never saved is discarded and the
        // box starts again from the stored name.
        shaderNameTextbox = new bdv(0, mc.k, 5, 5, 200, 20);
        shaderNameTextbox.a(LiteModShaders.configuration.getShaderName());

        String[] shaderList = new String[] { "antialias", "art", "bits", "blobs", "blobs2", "blur", "bumpy",
                "color_convolve", "creeper", "deconverge", "desaturate", "entity_outline", "flip", "fxaa", "green",
                "invert", "notch", "ntsc", "outline", "pencil", "phosphor", "scan_pincushion", "sobel", "spider",
                "wobble" };
        // Ids and y positions advance together: "default" gets id 0 at y=30, "antialias" id 1 at
        // y=50, and "wobble" id 25 at y=530.
        int buttonid = 0;
        int y = 30;
        shaderSelectButtons = new ArrayList<bdr>();
        shaderSelectButtons.add(new bdr(buttonid, 5, y, "default"));
        buttonid++;
        y += 20;
        for (String name : shaderList) {
            shaderSelectButtons.add(new bdr(buttonid, 5, y, name));
            buttonid++;
            y += 20;
        }
    }

    @Override
    public void onPanelResize(ConfigPanelHost host) {

    }

    @Override
    public void onPanelHidden() {
        // A name that fails the check is dropped, so the configuration keeps its previous value;
        // "default" always passes.
        if (Helpers.resourceExists(shaderNameTextbox.b())) {
            LiteModShaders.configuration.setShaderName(shaderNameTextbox.b());
            LiteModShaders.configuration.save();
        }
    }

    @Override
    public void onTick(ConfigPanelHost host) {

    }

    @Override
    public void drawPanel(ConfigPanelHost host, int mouseX, int mouseY, float partialTicks) {
        c(mc.k, bxl.a("shaders.options.title"), 10, 10, 0xFFFFFF55);

        // white when the shader exists, red otherwise
        if (Helpers.resourceExists(shaderNameTextbox.b())) {
            shaderNameTextbox.g(0xFFFFFF);
        } else {
            shaderNameTextbox.g(0x993333);
        }
        shaderNameTextbox.g();

        for (bdr button : shaderSelectButtons) {
            button.a(mc, mouseX, mouseY);
        }
    }

    @Override
    public void mousePressed(ConfigPanelHost host, int mouseX, int mouseY, int mouseButton) {

        // The text box gets every click first. Then each button is tested at the same position,
        // and a hit writes that button's j field into the box.
        shaderNameTextbox.a(mouseX, mouseY, 0);

        for (bdr button : shaderSelectButtons) {
            button.a(mc, mouseX, mouseY);
            if (button.c(mc, mouseX, mouseY)) {
                button.a(mc.U());
                shaderNameTextbox.a(button.j);
            }
        }

    }

    @Override
    public void mouseReleased(ConfigPanelHost host, int mouseX, int mouseY, int mouseButton) {

    }

    @Override
    public void mouseMoved(ConfigPanelHost host, int mouseX, int mouseY) {

    }

    @Override
    public void keyPressed(ConfigPanelHost host, char keyChar, int keyCode) {
        // Key code 1 closes the panel instead of reaching the text box.
        if (keyCode == 1) {
            host.close();
        } else {
            shaderNameTextbox.a(keyChar, keyCode);
        }

    }

}
