package vn.net.zalnenor.base.util;

import org.jsoup.Jsoup;

public class StringUtils {
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /** The text of an HTML fragment, without its tags: "<p>A <b>b</b></p>" gives "A b". */
    public static String stripHtml(String html) {
        return Jsoup.parse(html).text();
    }
}
