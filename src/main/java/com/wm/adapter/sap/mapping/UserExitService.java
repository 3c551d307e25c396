/*
 * Holds one user exit service of an IDoc type: a service name and whether it is active. Through
 * Codable it exposes the keys service and active, with active carried as the text yes or no, which
 * getValue and setValue translate.
 */
package com.wm.adapter.sap.mapping;

import com.wm.util.coder.Codable;

public class UserExitService implements Codable {

    private String service;

	private boolean active;
	
	public UserExitService(){
		this("", false);
	}
	
	public UserExitService(String service){
		this(service, false);
	}

	public UserExitService(String service, boolean active) {
		this.service = service;
		this.active = active;
	}
	
	/**
	 * Copies both fields, so later setActive calls on either object leave the other unchanged.
	 */
	public UserExitService(UserExitService userExitService) {
	    this.service = userExitService.getService();
	    this.active = userExitService.isActive();
	}
	
	public final String getService() {
		return service;
	}
	public final void setService(String service) {
		this.service = service;
	}
	public final boolean isActive() {
		return active;
	}
	public final void setActive(boolean active) {
		this.active = active;
	}


	/**
	 * Returns the value stored under the given key.
	 */
	@Override
	public Object getValue(String parm) {
		if(parm==null)
			return null;      

		if(parm.equals("service"))
            return service;
        else if(parm.equals("active"))
            return active ? "yes" : "no";
		else
			return null;
	}

	/**
	 * Any active text other than yes sets the flag false; null or unknown keys are ignored.
	 */
	@Override
	public void setValue(String parm, Object value) {
		if(parm==null)
			return;
		if(parm.equals("service"))
			service = (String)value;
		else if(parm.equals("active"))
			active = ((String)value).equals("yes");
	}

	@Override
	public String[] getValueKeys() {
		return new String[]{"service","active"};
	}
	
}
