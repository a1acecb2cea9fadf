package model;

/**
 * One row of the language list: the native name, the flag drawable, the language code that is
 * saved and applied, and whether the row is ticked.
 */
public final class LanguageItem {
    public final String name;
    public final int flagRes;
    public final String code;
    /**
     * Not final, so the list can tick and untick rows; starts false.
     */
    public boolean selected;

    public LanguageItem(String name, int flagRes, String code) {
        this.name = name;
        this.flagRes = flagRes;
        this.code = code;
    }
}
