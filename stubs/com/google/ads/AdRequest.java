/*
 * Stand-in for the ad service's request; it keeps the targeting it is given and sends nothing.
 */
package com.google.ads;

public class AdRequest {

	public enum Gender {
		FEMALE
	}

	Gender gender;

	public void setGender(Gender gender) {
		this.gender = gender;
	}
}
