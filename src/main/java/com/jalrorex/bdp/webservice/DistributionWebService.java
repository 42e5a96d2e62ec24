/*
 * Remote contract whose one operation takes a JSON string and returns nothing.
 */
package com.jalrorex.bdp.webservice;

import javax.jws.WebMethod;
import javax.jws.WebService;

@WebService
public interface DistributionWebService {
	@WebMethod
	public void addBufferQueue(String json);
}
