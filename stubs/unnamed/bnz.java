package unnamed;

/**
 * Stands in for the game's renderer: a post-processing shader that it loads or stops is printed,
 * not drawn.
 */
public class bnz {

    public void b() {
        System.out.println("shader stopped");
    }

    private void a(kn location) {
        System.out.println("shader loaded: " + location);
    }

    public void c(Object entity) {
        b();
    }
}
