/*
 * Stand-in for the ad service's banner sizes: it keeps the height in dp that the banner takes.
 */
package com.google.ads;

public class AdSize {

	/**
	 * Only a height is kept; the SDK's BANNER is also 320 dp wide.
	 */
	public static final AdSize BANNER = new AdSize(50);

	final int height;

	private AdSize(int height) {
		this.height = height;
	}
}
