package y6;

/**
 * One page of the intro: a title, its text and a drawable resource.
 */
public class GuideItem {
    public final String title;
    public final String content;
    public final int drawable;

    public GuideItem(String title, String content, int drawable) {
        this.title = title;
        this.content = content;
        this.drawable = drawable;
    }
}
