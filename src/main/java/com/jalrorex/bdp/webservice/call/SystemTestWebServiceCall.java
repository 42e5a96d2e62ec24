/*
 * Calls the user-info operation of SystemTestWebLocalService through a local endpoint URL and
 * prints the returned String. The service is obtained from a new LocalServiceFactory, as in the
 * other call classes.
 */
package com.jalrorex.bdp.webservice.call;

import com.jalrorex.bdp.localservice.LocalServiceFactory;
import com.jalrorex.bdp.localservice.SystemTestWebLocalService;

/**
 * <p>描述：测试调用webservice</p>
 */
public class SystemTestWebServiceCall {
	public static void main(String[] args) {
		SystemTestWebServiceCall systemWebServiceCall = new SystemTestWebServiceCall();
		systemWebServiceCall.getUserInfo();
	}
	
	public void getUserInfo() {
		String wsdl="http://127.0.0.1:8080/bdpwebservice/services/SystemTestWebService";
		LocalServiceFactory  localServiceFactory = new LocalServiceFactory(); 
		SystemTestWebLocalService systemTestWebLocalService = localServiceFactory.getLocalService(SystemTestWebLocalService.class);
		// Besides the endpoint, the call takes an id string and two time strings in "yyyy-MM-dd
		// HH:mm:ss" form, the earlier one first.
		String userInfoJson = systemTestWebLocalService.getUserInfo(wsdl, "1000000000612", "2015-07-20 00:00:00", "2015-07-29 00:00:00");
		System.out.println(userInfoJson);
	}
}
