/*
 * Draws as bracketed label text; plays no press sound.
 */
package unnamed;

import java.awt.Rectangle;

/**
 * Stands in for the game's button, 200x20.
 */
public class bdr {

    public String j;

    private final Rectangle bounds;

    public bdr(int id, int x, int y, String label) {
        this.bounds = new Rectangle(x, y, 200, 20);
        this.j = label;
    }

    public void a(bcx minecraft, int mouseX, int mouseY) {
        minecraft.k.append('[').append(j).append("] ");
    }

    public boolean c(bcx minecraft, int mouseX, int mouseY) {
        return bounds.contains(mouseX, mouseY);
    }

    public void a(Object soundHandler) {
    }
}
