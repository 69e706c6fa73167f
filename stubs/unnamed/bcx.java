package unnamed;

import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Stands in for the game, Minecraft. Its font renderer k writes what is drawn as text, which the
 * start prints after each frame; its resources come from the class path, assets/DOMAIN/PATH.
 */
public class bcx {

    private static final bcx INSTANCE = new bcx();

    public final bnz o = new bnz();

    public final StringBuilder k = new StringBuilder();

    public bcz u;

    private final ResourceManager resourceManager = new ResourceManager();

    public static bcx z() {
        return INSTANCE;
    }

    public ResourceManager O() {
        return resourceManager;
    }

    public Object U() {
        return null;
    }

    /**
     * Does nothing here. In the game it grabs the mouse.
     */
    public void setIngameFocus() {
    }

    public void processKeyBinds() {
        o.c(null);
    }

    public static class ResourceManager {

        public InputStream a(kn location) throws FileNotFoundException {
            InputStream resource = bcx.class.getResourceAsStream(
                    "/assets/" + location.toString().replace(':', '/'));
            if (resource == null) {
                throw new FileNotFoundException(location.toString());
            }
            return resource;
        }
    }
}
