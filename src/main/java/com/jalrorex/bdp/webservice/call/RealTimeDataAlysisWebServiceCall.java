/*
 * Runs fixed queries against a remote real-time statistics web service and prints each JSON reply
 * to standard output. Every public method follows the same path. It fixes an endpoint string and
 * its query arguments, builds a LocalServiceFactory, and asks it for a
 * RealTimeDataAlysisLocalService by class. It then makes one service call with the endpoint as the
 * first argument and prints the returned string. The methods share no fields and need no call
 * order, so each can be run alone, and main drives only one of them, repeating it until the
 * process stops or an exception escapes.
 */
package com.jalrorex.bdp.webservice.call;

import com.jalrorex.bdp.localservice.LocalServiceFactory;
import com.jalrorex.bdp.localservice.RealTimeDataAlysisLocalService;

/**
 * Holds no fields; an instance exists only so main can call the instance methods, and any number
 * of instances behave alike.
 */
public class RealTimeDataAlysisWebServiceCall {

	/**
	 * Declares throws Exception, so an interruption of Thread.sleep or any unchecked failure from
	 * a service call ends the program instead of being handled inside the loop.
	 */
	public static void main(String[] args) throws Exception {
		RealTimeDataAlysisWebServiceCall call = new RealTimeDataAlysisWebServiceCall();
		// The loop has no exit condition, and neither the call nor the sleep is wrapped in a try,
		// so the only ways out are stopping the process or an exception.
		while(true){
			// Each pass calls a method that builds a new LocalServiceFactory and looks the service
			// up again in the one context that all factories share.
			call.getLiveNumberOfCurrentlyOrderByCount();
			// Pauses 2000 ms after the print, so passes start about two seconds plus the request
			// time apart rather than on a fixed two-second schedule.
			Thread.sleep(2000);

		}
	
	}

	/**
	 * 看总
	 */
	public void getTheCurrentRating() {
		// The endpoint is passed as the first argument of the service call. Most methods repeat
		// this same string and a few use a different host, so changing the target means editing
		// each method.
		String wsdladdress = "http://10.0.9.8:8080/bdpwebservice/services/RealTimeDataAlysisWebService";
		String epgcodes = "gd001";
		// A new factory is built on every call; it hands back the service of the shared context.
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		// The service is looked up by its interface class and used only through that interface, so
		// this class depends on RealTimeDataAlysisLocalService and on no implementation type.
		RealTimeDataAlysisLocalService realTimeDataAlysisLocalService = localServiceFactory
				.getLocalService(RealTimeDataAlysisLocalService.class);
		// Sends only an epgcodes value, with no date, hour or size argument.
		String json = realTimeDataAlysisLocalService.getTheCurrentRating(wsdladdress, epgcodes);
		// println of a null String prints the text null, so a null reply still produces a line
		// here rather than an exception.
		System.out.println(json);
	}

	/**
	 * 集合标签点播实况
	 */
	public void getVodNumberOfCurrentlyOrderByPlayTime() {
		String wsdladdress = "http://10.0.9.8:8080/bdpwebservice/services/RealTimeDataAlysisWebService";
		// Unlike the blank queries, ids here is non-empty and contains the @@ sequence between two
		// entries, the same form the two series-name methods use.
		String ids = "兄弟@@火车们";
		String epgcodes = "1";
		// Empty strings, not null, are passed for dates and hours. Only
		// getLiveNumberOfCurrentlyOrderByCount sends null for its filters, so the two forms can be
		// compared against the service.
		String dates = "";
		String hours = "";
		// size is 100 in every method that takes one, and it is sent as is without any check here.
		int size = 100;
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		RealTimeDataAlysisLocalService realTimeDataAlysisLocalService = localServiceFactory
				.getLocalService(RealTimeDataAlysisLocalService.class);
		// The argument order is ids, epgcodes, dates, hours, size. The first four are all String,
		// so swapping two of them would still compile and quietly change the query.
		String json = realTimeDataAlysisLocalService.getVodNumberOfCurrentlyOrderByPlayTime(wsdladdress, ids,
				epgcodes, dates, hours, size);
		System.out.println(json);
	}

	/**
	 * 集合点播实况
	 */
	public void getVodNumberOfCurrentlyOrderByCount() {
		String wsdladdress = "http://10.0.9.8:8080/bdpwebservice/services/RealTimeDataAlysisWebService";
		// All four text filters are empty strings here. The request differs from
		// getVodNumberOfCurrentlyOrderByPlayTime only in the blank ids and epgcodes and in the
		// method called.
		String ids = "";
		String epgcodes = "";
		String dates = "";
		String hours = "";
		int size = 100;
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		RealTimeDataAlysisLocalService realTimeDataAlysisLocalService = localServiceFactory
				.getLocalService(RealTimeDataAlysisLocalService.class);
		String json = realTimeDataAlysisLocalService.getVodNumberOfCurrentlyOrderByCount(wsdladdress, ids, epgcodes,
				dates, hours, size);
		System.out.println(json);
	}

	/**
	 * 按照点播实况广告ID获取点播排行
	 */
	public void getVodADNumberOfCurrentlyOrderByCount() {
		// Sends to a different host than most methods in the class, and passes only the endpoint
		// and size.
		String wsdladdress = "http://10.0.9.17:8080/bdpwebservice/services/RealTimeDataAlysisWebService";
		int size = 100;
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		RealTimeDataAlysisLocalService realTimeDataAlysisLocalService = localServiceFactory
				.getLocalService(RealTimeDataAlysisLocalService.class);
		String json = realTimeDataAlysisLocalService.getVodADNumberOfCurrentlyOrderByCount(wsdladdress, size);
		System.out.println(json);
	}

	/**
	 * 按照剧名、播出日期、播出时间、栏目播出次数
	 */
	public void getSeriesNumberOfCurrentlyByLabelOrderbyCount() {
		String wsdladdress = "http://10.0.9.8:8080/bdpwebservice/services/RealTimeDataAlysisWebService";
		// Sends the same blank filter set as getVodNumberOfCurrentlyOrderByCount, but to a
		// different service method.
		String ids = "";
		String epgcodes = "";
		String dates = "";
		String hours = "";
		int size = 100;
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		RealTimeDataAlysisLocalService realTimeDataAlysisLocalService = localServiceFactory
				.getLocalService(RealTimeDataAlysisLocalService.class);
		String json = realTimeDataAlysisLocalService.getSeriesNumberOfCurrentlyByLabelOrderbyCount(wsdladdress, ids,
				epgcodes, dates, hours, size);
		System.out.println(json);
	}

	/**
	 * 按照剧名id收看排行
	 */
	public void getSeriesNumberOfCurrentlyByLabelOrderbyPlayTime() {
		String wsdladdress = "http://10.0.9.8:8080/bdpwebservice/services/RealTimeDataAlysisWebService";
		String ids = "";
		String epgcodes = "";
		String dates = "";
		String hours = "";
		int size = 100;
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		RealTimeDataAlysisLocalService realTimeDataAlysisLocalService = localServiceFactory
				.getLocalService(RealTimeDataAlysisLocalService.class);
		String json = realTimeDataAlysisLocalService.getSeriesNumberOfCurrentlyByLabelOrderbyPlayTime(wsdladdress,
				ids, epgcodes, dates, hours, size);
		System.out.println(json);
	}

	/**
	 * 按照剧名id播出次数
	 */
	public void getSeriesNumberOfCurrentlyByNameOrderbyCount() {
		String wsdladdress = "http://10.0.9.8:8080/bdpwebservice/services/RealTimeDataAlysisWebService";
		// The ids and epgcodes values match getSeriesNumberOfCurrentlyByNameOrderbyPlayTime, so
		// the two methods query the same set and differ only in the service method called.
		String ids = "熊出@@幸福";
		String epgcodes = "1";
		String dates = "";
		String hours = "";
		int size = 100;
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		RealTimeDataAlysisLocalService realTimeDataAlysisLocalService = localServiceFactory
				.getLocalService(RealTimeDataAlysisLocalService.class);
		String json = realTimeDataAlysisLocalService.getSeriesNumberOfCurrentlyByNameOrderbyCount(wsdladdress, ids,
				epgcodes, dates, hours, size);
		System.out.println(json);
	}

	/**
	 * 按照剧名id获取剧收看
	 */
	public void getSeriesNumberOfCurrentlyByNameOrderbyPlayTime() {
		String wsdladdress = "http://10.0.9.8:8080/bdpwebservice/services/RealTimeDataAlysisWebService";
		String ids = "熊出@@幸福";
		String epgcodes = "1";
		String dates = "";
		String hours = "";
		int size = 100;
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		RealTimeDataAlysisLocalService realTimeDataAlysisLocalService = localServiceFactory
				.getLocalService(RealTimeDataAlysisLocalService.class);
		String json = realTimeDataAlysisLocalService.getSeriesNumberOfCurrentlyByNameOrderbyPlayTime(wsdladdress,
				ids, epgcodes, dates, hours, size);
		System.out.println(json);
	}

	/**
	 * 集合频道总和收看人数
	 */
	public void getLiveNumberOfCurrentlyOrderByCount() {
		// Endpoint of the query that main repeats. It is the same other host used by
		// getVodADNumberOfCurrentlyOrderByCount and getLiveNumberOfCurrentlyOrderByChannelNumber.
		String wsdladdress = "http://10.0.9.17:8080/bdpwebservice/services/RealTimeDataAlysisWebService";
		// The three filters are null rather than empty strings, and this is the only method in the
		// class that does so; how null is read is decided by the service.
		String epgcodes = null;
		String dates = null;
		String hours = null;
		int size = 100;
		// Because main calls this method in a loop, a new factory is built and a new lookup is
		// made on every two-second pass.
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		RealTimeDataAlysisLocalService realTimeDataAlysisLocalService = localServiceFactory
				.getLocalService(RealTimeDataAlysisLocalService.class);
		String json = realTimeDataAlysisLocalService.getLiveNumberOfCurrentlyOrderByCount(wsdladdress, epgcodes,
				dates, hours, size);
		System.out.println(json);
	}

	/**
	 * 集合所有直播频道根据地区收看排行
	 */
	public void getLiveNumberOfDeptOrderByCount() {
		String wsdladdress = "http://10.0.9.8:8080/bdpwebservice/services/RealTimeDataAlysisWebService";
		// The dept queries take cityids plus a from and size pair in place of the epgcodes, dates
		// and hours filters.
		String cityids = "1";
		// from is 1 in every method that takes it.
		int from = 1;
		int size = 100;
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		RealTimeDataAlysisLocalService realTimeDataAlysisLocalService = localServiceFactory
				.getLocalService(RealTimeDataAlysisLocalService.class);
		// from comes before size, and both are int, so swapping them would compile without error.
		String json = realTimeDataAlysisLocalService.getLiveNumberOfDeptOrderByCount(wsdladdress, cityids, from,
				size);
		System.out.println(json);
	}

	/**
	 * 集合直播频道根据频道收看排行
	 */
	public void getLiveNumberOfCurrentlyOrderByChannelNumber() {
		// Uses the same other host as getLiveNumberOfCurrentlyOrderByCount. As a result, this
		// method and getLiveNumberOfCurrentlyOrderByPlayTime share every argument but reach
		// different servers.
		String wsdladdress = "http://10.0.9.17:8080/bdpwebservice/services/RealTimeDataAlysisWebService";
		String epgcodes = "";
		String dates = "";
		String hours = "";
		int size = 100;
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		RealTimeDataAlysisLocalService realTimeDataAlysisLocalService = localServiceFactory
				.getLocalService(RealTimeDataAlysisLocalService.class);
		String json = realTimeDataAlysisLocalService.getLiveNumberOfCurrentlyOrderByChannelNumber(wsdladdress,
				epgcodes, dates, hours, size);
		System.out.println(json);
	}

	/**
	 * 集合直播频道根据频道h时长排行
	 */
	public void getLiveNumberOfCurrentlyOrderByPlayTime() {
		String wsdladdress = "http://10.0.9.8:8080/bdpwebservice/services/RealTimeDataAlysisWebService";
		String epgcodes = "";
		String dates = "";
		String hours = "";
		int size = 100;
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		RealTimeDataAlysisLocalService realTimeDataAlysisLocalService = localServiceFactory
				.getLocalService(RealTimeDataAlysisLocalService.class);
		String json = realTimeDataAlysisLocalService.getLiveNumberOfCurrentlyOrderByPlayTime(wsdladdress, epgcodes,
				dates, hours, size);
		System.out.println(json);
	}

	/**
	 * 集合所有直播频道根据地区区间收看排行时长求和
	 */
	public void getLiveNumberOfDeptOrderByDept() {
		String wsdladdress = "http://10.0.9.8:8080/bdpwebservice/services/RealTimeDataAlysisWebService";
		// Blank here, while getLiveNumberOfDeptOrderByCount and getLiveNumberOfDeptOrderByPlayTime
		// send "1", so this is the one dept query with an empty cityids.
		String cityids = "";
		int from = 1;
		int size = 100;
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		RealTimeDataAlysisLocalService realTimeDataAlysisLocalService = localServiceFactory
				.getLocalService(RealTimeDataAlysisLocalService.class);
		String json = realTimeDataAlysisLocalService.getLiveNumberOfDeptOrderByDept(wsdladdress, cityids, from, size);
		System.out.println(json);
	}

	/**
	 * 集合所有直播频道根据地区收看排行时收看时长
	 */
	public void getLiveNumberOfDeptOrderByPlayTime() {
		String wsdladdress = "http://10.0.9.8:8080/bdpwebservice/services/RealTimeDataAlysisWebService";
		String cityids = "1";
		int from = 1;
		int size = 100;
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		RealTimeDataAlysisLocalService realTimeDataAlysisLocalService = localServiceFactory
				.getLocalService(RealTimeDataAlysisLocalService.class);
		String json = realTimeDataAlysisLocalService.getLiveNumberOfDeptOrderByPlayTime(wsdladdress, cityids, from,
				size);
		System.out.println(json);
	}

	/**
	 * 集合有多少用户看过直播频道
	 */
	public void getLiveUserInfo() {
		String wsdladdress = "http://10.0.9.8:8080/bdpwebservice/services/RealTimeDataAlysisWebService";
		// Takes epgcodes, dates and hours, but no size or from argument.
		String epgcodes = "1";
		// dates is non-empty here, while every other method that takes dates sends it empty or
		// null.
		String dates = "1";
		String hours = "";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		RealTimeDataAlysisLocalService realTimeDataAlysisLocalService = localServiceFactory
				.getLocalService(RealTimeDataAlysisLocalService.class);
		String json = realTimeDataAlysisLocalService.getLiveUserInfo(wsdladdress, epgcodes, dates, hours);
		System.out.println(json);
	}

	/**
	 * 集合各用户地域分布状况(地区ID)
	 */
	public void getOverallDistribution() {
		// Sends only the endpoint, with no filter or size argument.
		String wsdladdress = "http://10.0.9.8:8080/bdpwebservice/services/RealTimeDataAlysisWebService";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		RealTimeDataAlysisLocalService realTimeDataAlysisLocalService = localServiceFactory
				.getLocalService(RealTimeDataAlysisLocalService.class);
		String json = realTimeDataAlysisLocalService.getOverallDistribution(wsdladdress);
		System.out.println(json);
	}

	/**
	 * 集合tvod根据频道收看排行
	 */
	public void getTvodNumberOfCurrentlyOrderbyChannel() {
		String wsdladdress = "http://10.0.9.8:8080/bdpwebservice/services/RealTimeDataAlysisWebService";
		// The three tvod current-number methods send identical arguments, epgcodes "1" with blank
		// dates and hours and size 100, and differ only in the service method called.
		String epgcodes = "1";
		String dates = "";
		String hours = "";
		int size = 100;
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		RealTimeDataAlysisLocalService realTimeDataAlysisLocalService = localServiceFactory
				.getLocalService(RealTimeDataAlysisLocalService.class);
		String json = realTimeDataAlysisLocalService.getTvodNumberOfCurrentlyOrderbyChannel(wsdladdress, epgcodes,
				dates, hours, size);
		System.out.println(json);
	}

	/**
	 * 集合tvod根据地区收看时长求和排序
	 */
	public void getTvodNumberOfCurrentlyOrderbyPlayTime() {
		String wsdladdress = "http://10.0.9.8:8080/bdpwebservice/services/RealTimeDataAlysisWebService";
		String epgcodes = "1";
		String dates = "";
		String hours = "";
		int size = 100;
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		RealTimeDataAlysisLocalService realTimeDataAlysisLocalService = localServiceFactory
				.getLocalService(RealTimeDataAlysisLocalService.class);
		String json = realTimeDataAlysisLocalService.getTvodNumberOfCurrentlyOrderbyPlayTime(wsdladdress, epgcodes,
				dates, hours, size);
		System.out.println(json);
	}

	/**
	 * 集合tvod根据地区收看次数排序
	 */
	public void getTvodNumberOfCurrentlyOrderbyCount() {
		String wsdladdress = "http://10.0.9.8:8080/bdpwebservice/services/RealTimeDataAlysisWebService";
		String epgcodes = "1";
		String dates = "";
		String hours = "";
		int size = 100;
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		RealTimeDataAlysisLocalService realTimeDataAlysisLocalService = localServiceFactory
				.getLocalService(RealTimeDataAlysisLocalService.class);
		String json = realTimeDataAlysisLocalService.getTvodNumberOfCurrentlyOrderbyCount(wsdladdress, epgcodes,
				dates, hours, size);
		System.out.println(json);
	}

	/**
	 * 集合按照备转播类型，tvod收看时长排序
	 */
	public void getTvodNumberOfChannelOrderbyPlayTime() {
		String wsdladdress = "http://10.0.9.8:8080/bdpwebservice/services/RealTimeDataAlysisWebService";
		// These three channel methods pass no hours argument, and channeltypes, epgcodes, dates and
		// size are the same across all three.
		String channeltypes = "1";
		String epgcodes = "1";
		String dates = "";
		int size = 100;
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		RealTimeDataAlysisLocalService realTimeDataAlysisLocalService = localServiceFactory
				.getLocalService(RealTimeDataAlysisLocalService.class);
		String json = realTimeDataAlysisLocalService.getTvodNumberOfChannelOrderbyPlayTime(wsdladdress, channeltypes,
				epgcodes, dates, size);
		System.out.println(json);
	}

	/**
	 * 集合按照备转播类型，tvod收看次数排序
	 */
	public void getTvodNumberOfChannelOrderbyCount() {
		String wsdladdress = "http://10.0.9.8:8080/bdpwebservice/services/RealTimeDataAlysisWebService";
		String channeltypes = "1";
		String epgcodes = "1";
		String dates = "";
		int size = 100;
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		RealTimeDataAlysisLocalService realTimeDataAlysisLocalService = localServiceFactory
				.getLocalService(RealTimeDataAlysisLocalService.class);
		// Argument order is channeltypes then epgcodes. Both are String, so swapping them would
		// still compile and quietly change the request.
		String json = realTimeDataAlysisLocalService.getTvodNumberOfChannelOrderbyCount(wsdladdress, channeltypes,
				epgcodes, dates, size);
		System.out.println(json);
	}

	/**
	 * 集合按照备转播类型，tvod频道名称排序
	 */
	public void getTvodNumberOfChannelOrderbyChannel() {
		String wsdladdress = "http://10.0.9.8:8080/bdpwebservice/services/RealTimeDataAlysisWebService";
		String channeltypes = "1";
		String epgcodes = "1";
		String dates = "";
		int size = 100;
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		RealTimeDataAlysisLocalService realTimeDataAlysisLocalService = localServiceFactory
				.getLocalService(RealTimeDataAlysisLocalService.class);
		String json = realTimeDataAlysisLocalService.getTvodNumberOfChannelOrderbyChannel(wsdladdress, channeltypes,
				epgcodes, dates, size);
		System.out.println(json);
	}

	/**
	 * 根据专题点播实况
	 */
	public void getsubjectNumberOrderbyCount() {
		String wsdladdress = "http://10.0.9.8:8080/bdpwebservice/services/RealTimeDataAlysisWebService";
		// Sends blank epgcodes, dates and hours with size 100, the same argument set as
		// getLiveNumberOfCurrentlyOrderByPlayTime, but to a different service method.
		String epgcodes = "";
		String dates = "";
		String hours = "";
		int size = 100;
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		RealTimeDataAlysisLocalService realTimeDataAlysisLocalService = localServiceFactory
				.getLocalService(RealTimeDataAlysisLocalService.class);
		String json = realTimeDataAlysisLocalService.getsubjectNumberOrderbyCount(wsdladdress, epgcodes, dates,
				hours, size);
		System.out.println(json);
	}

	/**
	 * 输出结果集合到前台
	 */
	public void resultEpgMessageInfo() {
		// Takes only epgcodes and dates, both blank, with neither hours nor size.
		String wsdladdress = "http://10.0.9.8:8080/bdpwebservice/services/RealTimeDataAlysisWebService";
		String epgcodes = "";
		String dates = "";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		RealTimeDataAlysisLocalService realTimeDataAlysisLocalService = localServiceFactory
				.getLocalService(RealTimeDataAlysisLocalService.class);
		// The reply is printed as received and is never parsed or checked here, so an error reply
		// is printed the same way as a good one.
		String json = realTimeDataAlysisLocalService.resultEpgMessageInfo(wsdladdress, epgcodes, dates);
		System.out.println(json);
	}

	/**
	 * 点播总用户数
	 */
	public void getVodNumberCount() {
		// The four total-count methods from here down each send only the endpoint and differ only
		// in the service method they call.
		String wsdladdress = "http://10.0.9.8:8080/bdpwebservice/services/RealTimeDataAlysisWebService";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		RealTimeDataAlysisLocalService realTimeDataAlysisLocalService = localServiceFactory
				.getLocalService(RealTimeDataAlysisLocalService.class);
		String json = realTimeDataAlysisLocalService.getVodNumberCount(wsdladdress);
		System.out.println(json);
	}

	/**
	 * 剧集总用户数
	 */
	public void getSeriesNumberCount() {
		String wsdladdress = "http://10.0.9.8:8080/bdpwebservice/services/RealTimeDataAlysisWebService";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		RealTimeDataAlysisLocalService realTimeDataAlysisLocalService = localServiceFactory
				.getLocalService(RealTimeDataAlysisLocalService.class);
		String json = realTimeDataAlysisLocalService.getSeriesNumberCount(wsdladdress);
		System.out.println(json);
	}

	/**
	 * 直播频道总用户数
	 */
	public void getChannelNumberCount() {
		String wsdladdress = "http://10.0.9.8:8080/bdpwebservice/services/RealTimeDataAlysisWebService";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		RealTimeDataAlysisLocalService realTimeDataAlysisLocalService = localServiceFactory
				.getLocalService(RealTimeDataAlysisLocalService.class);
		String json = realTimeDataAlysisLocalService.getChannelNumberCount(wsdladdress);
		System.out.println(json);
	}

	/**
	 * 轮播总用户数
	 */
	public void getTvodNumberCount() {
		String wsdladdress = "http://10.0.9.8:8080/bdpwebservice/services/RealTimeDataAlysisWebService";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		RealTimeDataAlysisLocalService realTimeDataAlysisLocalService = localServiceFactory
				.getLocalService(RealTimeDataAlysisLocalService.class);
		String json = realTimeDataAlysisLocalService.getTvodNumberCount(wsdladdress);
		System.out.println(json);
	}

	/**
	 * 查询所有地市收看频道排行
	 */
	public void getAllLiveNumberOfDeptOrderByCount() {
		// The three getAllLiveNumberOfDept methods drop every argument but the endpoint, unlike
		// the dept queries above that send cityids, from and size.
		String wsdladdress = "http://10.0.9.8:8080/bdpwebservice/services/RealTimeDataAlysisWebService";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		RealTimeDataAlysisLocalService realTimeDataAlysisLocalService = localServiceFactory
				.getLocalService(RealTimeDataAlysisLocalService.class);
		String json = realTimeDataAlysisLocalService.getAllLiveNumberOfDeptOrderByCount(wsdladdress);
		System.out.println(json);
	}
	
	/**
	 * 查询所有地市收看频道时长排行
	 */
	public void getAllLiveNumberOfDeptOrderByPlayTime(){
		// Written without spaces around the equals sign, but it holds the same endpoint string as
		// the neighbouring methods.
		String wsdladdress="http://10.0.9.8:8080/bdpwebservice/services/RealTimeDataAlysisWebService";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		RealTimeDataAlysisLocalService realTimeDataAlysisLocalService = localServiceFactory
				.getLocalService(RealTimeDataAlysisLocalService.class);
		String json = realTimeDataAlysisLocalService.getAllLiveNumberOfDeptOrderByPlayTime(wsdladdress);
		System.out.println(json);
	}

	/**
	 * 查询所有地市直播频道进行
	 */
	public void getAllLiveNumberOfDeptOrderByDept(){
		String wsdladdress="http://10.0.9.8:8080/bdpwebservice/services/RealTimeDataAlysisWebService";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		RealTimeDataAlysisLocalService realTimeDataAlysisLocalService = localServiceFactory
				.getLocalService(RealTimeDataAlysisLocalService.class);
		String json = realTimeDataAlysisLocalService.getAllLiveNumberOfDeptOrderByDept(wsdladdress);
		System.out.println(json);
	}

	
	/**
	 * 实时查询频道总收看排行
	 */
	public void getAllLiveNumberOfCurrentlyOrderByChannelNumber(){
		// The three methods from here to the end share this endpoint-only call shape and differ
		// only in the service method name.
		String wsdladdress="http://10.0.9.8:8080/bdpwebservice/services/RealTimeDataAlysisWebService";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		RealTimeDataAlysisLocalService realTimeDataAlysisLocalService = localServiceFactory
				.getLocalService(RealTimeDataAlysisLocalService.class);
		String json = realTimeDataAlysisLocalService.getAllLiveNumberOfCurrentlyOrderByChannelNumber(wsdladdress);
		System.out.println(json);
	}
	/**
	 * 实时查询频道时长排行
	 */
	public void getAllLiveNumberOfCurrentlyOrderByPlayTime(){
		String wsdladdress="http://10.0.9.8:8080/bdpwebservice/services/RealTimeDataAlysisWebService";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		RealTimeDataAlysisLocalService realTimeDataAlysisLocalService = localServiceFactory
				.getLocalService(RealTimeDataAlysisLocalService.class);
		String json = realTimeDataAlysisLocalService.getAllLiveNumberOfCurrentlyOrderByPlayTime(wsdladdress);
		System.out.println(json);
	}
	/**
	 * 实时查询频道收看人数排行
	 */
	public void getAllLiveNumberOfCurrentlyOrderByCount(){
		String wsdladdress="http://10.0.9.8:8080/bdpwebservice/services/RealTimeDataAlysisWebService";
		LocalServiceFactory localServiceFactory = new LocalServiceFactory();
		RealTimeDataAlysisLocalService realTimeDataAlysisLocalService = localServiceFactory
				.getLocalService(RealTimeDataAlysisLocalService.class);
		String json = realTimeDataAlysisLocalService.getAllLiveNumberOfCurrentlyOrderByCount(wsdladdress);
		// Output goes to standard output with no label, so when several of these methods run
		// together their lines can be told apart only by their order.
		System.out.println(json);
	}
	
	
}
