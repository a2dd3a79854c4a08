package app.pages;

import android.graphics.drawable.Drawable;

/**
 * A chapter of the book: its number, session and chapter names, first page and icon. The
 * no-argument form is a row with no chapter.
 */
public class PageItem {

    private int id;
    private String session;
    private String chapter;
    private Integer firstPage;
    private Drawable icon;

    public PageItem() {
    }

    public PageItem(int id, String session, String chapter, int firstPage, Drawable icon) {
        this.id = id;
        this.session = session;
        this.chapter = chapter;
        this.firstPage = firstPage;
        this.icon = icon;
    }

    public String getSession() {
        return session;
    }

    public String getChapter() {
        return chapter;
    }

    public String getTitle() {
        return session + ": " + chapter;
    }

    /** The chapter's first page, from 1; null for a row with no chapter. */
    public Integer getPageNumber() {
        return firstPage;
    }

    public Drawable getIcon() {
        return icon;
    }
}
