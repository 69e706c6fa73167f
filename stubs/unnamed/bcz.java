package unnamed;

/**
 * Stands in for the game's settings, the type of the game's field u.
 */
public class bcz {
}
