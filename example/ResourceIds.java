/*
 * Prints the resource IDs the app's generated R class assigns, each as eight hex digits, then
 * reads the PagerSlidingTabStrip styleable array through its matching index constants. The index
 * constants are only meaningful against that array, so `print` takes both and resolves the
 * attribute ID itself.
 */
import se.evrano.apps.bleach.R;

/** Reads R as an app's code does: resource IDs by type and name, then a custom view's styled attributes. */
public class ResourceIds {

    public static void main(String[] args) {
        // The %08x format shows all 32 bits with leading zeros, so the package, type and entry
        // bytes of each ID line up.
        System.out.printf("layout.main          0x%08x%n", R.layout.main);
        System.out.printf("string.app_name      0x%08x%n", R.string.app_name);
        System.out.printf("drawable.action_bar  0x%08x%n", R.drawable.action_bar);
        System.out.printf("color.holo           0x%08x%n", R.color.holo);

        // The array holds attribute IDs, and each styleable index constant below is a position in
        // it.
        int[] attrs = R.styleable.PagerSlidingTabStrip;
        System.out.println("styleable.PagerSlidingTabStrip, " + attrs.length + " attributes:");
        print(attrs, "indicatorColor", R.styleable.PagerSlidingTabStrip_indicatorColor);
        print(attrs, "underlineColor", R.styleable.PagerSlidingTabStrip_underlineColor);
        print(attrs, "dividerColor", R.styleable.PagerSlidingTabStrip_dividerColor);
        print(attrs, "indicatorHeight", R.styleable.PagerSlidingTabStrip_indicatorHeight);
        print(attrs, "underlineHeight", R.styleable.PagerSlidingTabStrip_underlineHeight);
        print(attrs, "dividerPadding", R.styleable.PagerSlidingTabStrip_dividerPadding);
        print(attrs, "tabPaddingLeftRight", R.styleable.PagerSlidingTabStrip_tabPaddingLeftRight);
        print(attrs, "scrollOffset", R.styleable.PagerSlidingTabStrip_scrollOffset);
        print(attrs, "tabBackground", R.styleable.PagerSlidingTabStrip_tabBackground);
        print(attrs, "shouldExpand", R.styleable.PagerSlidingTabStrip_shouldExpand);
        print(attrs, "textAllCaps", R.styleable.PagerSlidingTabStrip_textAllCaps);
    }

    /**
     * Looks the attribute ID up in attrs at the given index; an index past the array's end throws
     * ArrayIndexOutOfBoundsException.
     */
    private static void print(int[] attrs, String name, int index) {
        System.out.printf("  %-20s index %2d  0x%08x%n", name, index, attrs[index]);
    }
}
