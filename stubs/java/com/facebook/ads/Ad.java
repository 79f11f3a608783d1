/* Stand-in for the Facebook Audience Network SDK (not served here): no network; every load reports loaded, with a blank ad. */
package com.facebook.ads;

public interface Ad {
}
