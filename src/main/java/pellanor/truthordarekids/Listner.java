package pellanor.truthordarekids;

/**
 * Told by ListAdapter when the remove control of a row is tapped; position is the row's index.
 */
public interface Listner {
    void click(int position);
}
