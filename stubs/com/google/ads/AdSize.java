/* Stand-in for the old AdMob SDK's AdSize: an ad service is not rebuilt here. */
package com.google.ads;

public class AdSize {
	/** A banner as wide as the screen. */
	public static final AdSize SMART_BANNER = new AdSize();
}
