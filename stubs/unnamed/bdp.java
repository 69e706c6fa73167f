package unnamed;

/**
 * Stands in for the game's scaled resolution.
 */
public class bdp {

    public bdp(bcx minecraft) {
    }
}
