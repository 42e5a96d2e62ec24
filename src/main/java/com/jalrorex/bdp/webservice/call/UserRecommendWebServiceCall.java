/*
 * Gets UserRecommendLocalService from a new LocalServiceFactory and starts its update operation,
 * passing only the endpoint URL.
 */
package com.jalrorex.bdp.webservice.call;

import com.jalrorex.bdp.localservice.LocalServiceFactory;
import com.jalrorex.bdp.localservice.UserRecommendLocalService;

/**
 * <p>描述：调用用户推荐接口类</p>
 */
public class UserRecommendWebServiceCall {
	public static void main(String[] args) {
		UserRecommendWebServiceCall userRecommendCall = new UserRecommendWebServiceCall();
		userRecommendCall.updateUserCommend();
	}
	
	/**
	 * <p>描述：调用用户推荐更新接口 </p>
	 */
	public void updateUserCommend(){
		String wsdl="http://10.0.9.8:8080/bdpwebservice/services/UserRecommendWebService";
		LocalServiceFactory  localServiceFactory = new LocalServiceFactory(); 
		UserRecommendLocalService userRecommendLocalService = localServiceFactory.getLocalService(UserRecommendLocalService.class);
		 // The call's result, if any, is not captured, so nothing is printed.
		 userRecommendLocalService.updateUserCommend(wsdl);
	}
}
