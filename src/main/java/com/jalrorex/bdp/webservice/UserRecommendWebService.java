/*
 * Remote contract of three void operations; only the first takes an argument, a JSON string.
 */
package com.jalrorex.bdp.webservice;

import javax.jws.WebService;

@WebService
public interface UserRecommendWebService {
	public void startUserRecommendThread(String json);

	public void updateUserCommend();
	
	public void updateAllUserCommend();
}
