package x6;

/**
 * Receives the actions on a skin cell: a click on any grid, and a delete on the favourites grid.
 * The strings are the skin's preview and texture asset paths.
 */
public interface SkinListener {
    void onSkinClick(String preview, String texture, int id);

    default void onSkinDelete(String preview, String texture, int id, String name) {
    }
}
