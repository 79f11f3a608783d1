/* Small replacement for the QuickReturn library (not served here): a footer that slides away on scroll down and back on scroll up. */
package com.etiennelawlor.quickreturn.library.enums;

public enum QuickReturnViewType {
    FOOTER
}
