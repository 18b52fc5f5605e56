package y6;

/**
 * One cell of a skin grid: a skin with its preview and texture, or a header row between skins.
 */
public class SkinItem {
    private final String preview;
    private final String texture;
    private final int id;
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

    public String getPreview() {
        return preview;
    }

    public String getTexture() {
        return texture;
    }

    public int getId() {
        return id;
    }

    public boolean isHeader() {
        return header;
    }
}
