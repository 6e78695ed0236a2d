/*
 * Holds one scanned access point, filled through setters; Adapter reads back the name, level and
 * authentication through the getters.
 */
package com.Mirira.entity;

/**
 * One access point of a wifi scan, as the list shows it.
 */
public class ScanResultInfo {
	private String name;
	private String address;
	private int level;
	private int frequency;
	private String authentication;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public int getLevel() {
		return level;
	}

	/**
	 * Adapter prints this with String.valueOf, so a level of -40 shows as "-40".
	 */
	public void setLevel(int level) {
		this.level = level;
	}

	public void setFrequency(int frequency) {
		this.frequency = frequency;
	}

	public String getAuthentication() {
		return authentication;
	}

	public void setAuthentication(String authentication) {
		this.authentication = authentication;
	}
}
