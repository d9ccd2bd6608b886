/*
 * Stand-in for the Facebook service's error type: the stand-in's sign-in never fails, and a
 * refused Graph request throws it with the service's message.
 */
package com.facebook.android;

public class FacebookError extends RuntimeException {

	/**
	 * Only a message here; the SDK's error also carries a type and a code.
	 */
	public FacebookError(String message) {
		super(message);
	}
}
