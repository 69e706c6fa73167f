package unnamed;

/**
 * Stands in for the game's resource location, in the domain "minecraft".
 */
public class kn {

    private final String location;

    public kn(String path) {
        // A path that holds its own domain, as in a:b, is not split here, unlike the game's
        // resource location.
        location = "minecraft:" + path;
    }

    @Override
    public String toString() {
        return location;
    }
}
