/*
 * Result status made of a numeric code, a mnemo text and an optional internallCode string. equals
 * treats two statuses as the same when all three match, and a null field matches only null.
 */
package com.galtalio.surfreport.modele;

public class Status {

	private int code;
	private String mnemo;
	private String internallCode;
	
	public int getCode() {
		return code;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public String getMnemo() {
		return mnemo;
	}
	public void setMnemo(String mnemo) {
		this.mnemo = mnemo;
	}
	
	public String getInternallCode() {
		return internallCode;
	}
	public void setInternallCode(String internallCode) {
		this.internallCode = internallCode;
	}

	/**
	 * Leaves internallCode null, so new Status(500, "Internal error") equals
	 * StatusInternalCode.internalError().
	 */
	public Status(int code, String mnemo) { 
		this.code = code;
		this.mnemo = mnemo;
	}
	
	/**
	 * Leaves code at 0 and both strings null until the setters are used.
	 */
	public Status() { 
	}
	
	@Override
	public boolean equals(Object o) {
		boolean result = false;
		if (this == o) {
			result = true;
		} else if (!(o instanceof Status)) {
			result = false;
		} else {
			Status other = (Status) o;
			result = code == other.getCode() &&
					(
							internallCode == null ? other.getInternallCode() == null : internallCode.equals(other.getInternallCode())
					) &&
					(
							mnemo == null ? other.getMnemo() == null : mnemo.equals(other.getMnemo())
					);
		}
		return result;
	}
	
}
