package vn.net.zalnenor.base.model;

import java.io.Serializable;

/**
 * One sign of the data file. Passed between screens as the "EXTRA_CUNG" extra.
 */
public class ZodiacSign implements Serializable {
    /** "1" to "12": the sign's number on the horoscope site and in the app's API. */
    public String id;
    public String name;
    /** The love reading, HTML. */
    public String content;
    public String financeContent;
    public String careerContent;
}
