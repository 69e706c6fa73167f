/*
 * Prints text and hex colour; unlike the game's box, it has no 32-character length limit.
 */
package unnamed;

import java.awt.Rectangle;

/**
 * Stands in for the game's text box.
 */
public class bdv {

    private final StringBuilder font;

    private final Rectangle bounds;

    private String text = "";

    private int colour;

    private boolean focused;

    public bdv(int id, StringBuilder font, int x, int y, int width, int height) {
        this.font = font;
        this.bounds = new Rectangle(x, y, width, height);
    }

    public void a(String text) {
        this.text = text;
    }

    public String b() {
        return text;
    }

    public void g(int colour) {
        this.colour = colour;
    }

    public void g() {
        font.append(String.format("%s #%06X%n", text, colour));
    }

    public void a(int mouseX, int mouseY, int mouseButton) {
        focused = bounds.contains(mouseX, mouseY);
    }

    public void a(char keyChar, int keyCode) {
        if (!focused) {
            return;
        }
        if (keyCode == 14) {
            text = text.isEmpty() ? text : text.substring(0, text.length() - 1);
        } else if (keyChar >= ' ') {
            text += keyChar;
        }
    }
}
