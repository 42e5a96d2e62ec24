/*
 * Gets a new UserRecommendWebService proxy for the given WSDL address from WebServiceClientTool on
 * each call and forwards the request to it. No proxy is kept between calls.
 */
package com.jalrorex.bdp.localservice;

import com.jalrorex.bdp.localservice.tools.WebServiceClientTool;
import com.jalrorex.bdp.webservice.UserRecommendWebService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("userRecommendLocalService")
public class UserRecommendLocalService {
	@Resource(name = "webServiceClientTool")
	private WebServiceClientTool webServiceClientTool;

	/**
	 * Uses the two-argument getConn, so the proxy is built from the interface's annotations and
	 * carries the timeout and keep-alive settings applied there.
	 */
	private UserRecommendWebService getConn(String wsdl) {
		UserRecommendWebService userRecommendWebService = webServiceClientTool
				.getConn(wsdl, UserRecommendWebService.class);
		return userRecommendWebService;
	}

	public void startUserRecommendThread(String wsdl, String json) {
		// A wsdl that XFire cannot use makes getConn throw, so the call below is never made.
		UserRecommendWebService conn = getConn(wsdl);
		conn.startUserRecommendThread(json);
	}

	public void updateUserCommend(String wsdl) {
		UserRecommendWebService conn = getConn(wsdl);
		conn.updateUserCommend();
	}
}
