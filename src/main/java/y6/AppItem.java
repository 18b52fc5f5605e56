package y6;

/**
 * An app listed on the more apps screen: its name and its package on the store.
 */
public class AppItem {
    public final String name;
    public final String packageName;

    public AppItem(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }
}
