package unnamed;

/**
 * Stands in for the game's Gui, the base of screens and panels.
 */
public class bdn {

    public void c(StringBuilder font, String text, int x, int y, int colour) {
        font.append(text).append('\n');
    }
}
