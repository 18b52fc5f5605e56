package y6;

/**
 * One page of the intro: a title, its text and a drawable resource.
 */
public class GuideItem {
    private final String title;
    private final String content;
    private final int drawable;

    public GuideItem(String title, String content, int drawable) {
        this.title = title;
        this.content = content;
        this.drawable = drawable;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getDrawable() {
        return drawable;
    }
}
