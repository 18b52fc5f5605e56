package y6;

/**
 * One cell of a skin grid: a skin with its preview, texture and number, or a header row.
 */
public class SkinItem {
    public final String preview;
    public final String texture;
    public final int id;
    private final boolean header;

    public SkinItem(String preview, String texture, int id) {
        this.preview = preview;
        this.texture = texture;
        this.id = id;
        this.header = false;
    }

    public SkinItem(boolean header) {
        this.preview = null;
        this.texture = null;
        this.id = 0;
        this.header = header;
    }

    public boolean isHeader() {
        return header;
    }
}
