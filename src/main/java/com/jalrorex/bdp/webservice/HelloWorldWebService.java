package com.jalrorex.bdp.webservice;

import javax.jws.WebMethod;
import javax.jws.WebService;

@WebService
public interface HelloWorldWebService {
	/**
	 * One String in, one String out: the simplest contract getConn can build.
	 */
	@WebMethod
	public String helloWorld(String s);
	
}
