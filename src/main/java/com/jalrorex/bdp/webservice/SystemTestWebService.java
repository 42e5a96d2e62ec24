/*
 * Remote contract to start work from JSON, register a user, and look up a user over a start and
 * end time.
 */
package com.jalrorex.bdp.webservice;

import javax.jws.WebService;

@WebService
public interface SystemTestWebService {
	public void startSystemTestInsertThread(String json);
	
	public void regUser(String user);
	
	public String getUserInfo(String matchStartTime,String matchEndTime,String user);
}
