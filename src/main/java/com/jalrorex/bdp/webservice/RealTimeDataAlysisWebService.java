/*
 * Remote contract for reporting queries. Every method returns a string except
 * realTimeDataProcessing, which takes JSON and returns nothing. Many of the ranking queries end
 * with an int rankNumber.
 */
package com.jalrorex.bdp.webservice;

import javax.jws.WebMethod;
import javax.jws.WebService;

@WebService
public interface RealTimeDataAlysisWebService {
	@WebMethod
	public void realTimeDataProcessing(String json);

	@WebMethod
	public String getTheCurrentRating(String dept);

	/**
	 * The Vod, Series-by-label and Series-by-name queries share one parameter list: startDate,
	 * endDate, dept, order and rankNumber.
	 */
	@WebMethod
	public String getVodNumberOfCurrentlyOrderByPlayTime(String startDate,
			String endDate, String dept, String order, int rankNumber);

	@WebMethod
	public String getVodNumberOfCurrentlyOrderByCount(String startDate,
			String endDate, String dept, String order, int rankNumber);

	/**
	 * Unlike its neighbours, it takes only rankNumber, with no dates, dept or order.
	 */
	@WebMethod
	public String getVodADNumberOfCurrentlyOrderByCount(int rankNumber);

	@WebMethod
	public String getSeriesNumberOfCurrentlyByLabelOrderbyCount(
			String startDate, String endDate, String dept, String order,
			int rankNumber);

	@WebMethod
	public String getSeriesNumberOfCurrentlyByLabelOrderbyPlayTime(
			String startDate, String endDate, String dept, String order,
			int rankNumber);

	@WebMethod
	public String getSeriesNumberOfCurrentlyByNameOrderbyCount(
			String startDate, String endDate, String dept, String order,
			int rankNumber);

	@WebMethod
	public String getSeriesNumberOfCurrentlyByNameOrderbyPlayTime(
			String startDate, String endDate, String dept, String order,
			int rankNumber);

	/**
	 * The Live queries that take a date range have no order argument, unlike the Vod and Series
	 * queries.
	 */
	@WebMethod
	public String getLiveNumberOfCurrentlyOrderByCount(String startDate,
			String endDate, String dept, int rankNumber);

	/**
	 * The three Live...OfDept queries take an int timeRend after rankNumber. The first and the
	 * last take tableName in first place, while getLiveNumberOfDeptOrderByDept takes depts there.
	 */
	@WebMethod
	public String getLiveNumberOfDeptOrderByCount(String tableName,
			int rankNumber, int timeRend);

	@WebMethod
	public String getLiveNumberOfCurrentlyOrderByChannelNumber(
			String startDate, String endDate, String dept, int rankNumber);

	@WebMethod
	public String getLiveNumberOfCurrentlyOrderByPlayTime(String startDate,
			String endDate, String dept, int rankNumber);

	@WebMethod
	public String getLiveNumberOfDeptOrderByDept(String depts,
			int rankNumber, int timeRend);

	@WebMethod
	public String getLiveNumberOfDeptOrderByPlayTime(String tableName,
			int rankNumber, int timeRend);
	
	/**
	 * Takes a date range plus a userId instead of a dept.
	 */
	public String getLiveUserInfo(String startDate,String endDate,String userId);
	
	public String getOverallDistribution();
	
	/**
	 * The Tvod queries form two groups of three with identical lists: tsrce, ts1rce and orderby
	 * here, and ready, oranzsbct and ael3 for the channel group, each list ending in rankNumber.
	 */
	public String getTvodNumberOfCurrentlyOrderbyChannel(String tsrce,String ts1rce,String orderby, int rankNumber);
	
	public String getTvodNumberOfCurrentlyOrderbyPlayTime(String tsrce,String ts1rce,String orderby, int rankNumber);
	
	public String getTvodNumberOfCurrentlyOrderbyCount(String tsrce,String ts1rce,String orderby, int rankNumber);
	
	public String getTvodNumberOfChannelOrderbyPlayTime(String ready,String oranzsbct,String ael3, int rankNumber);
	
	public String getTvodNumberOfChannelOrderbyCount(String ready,String oranzsbct,String ael3, int rankNumber);
	
	public String getTvodNumberOfChannelOrderbyChannel(String ready,String oranzsbct,String ael3, int rankNumber);
	
	/**
	 * Uses the same ready, oranzsbct, ael3 and rankNumber parameter list as the Tvod channel
	 * queries.
	 */
	@WebMethod
	public String getsubjectNumberOrderbyCount(String ready,String oranzsbct,String ael3, int rankNumber);
	
	@WebMethod
	public String resultEpgMessageInfo(String ready, String eld);
	
	/**
	 * The four count queries take no arguments.
	 */
	@WebMethod
	public String getVodNumberCount();
	
	@WebMethod
	public String getSeriesNumberCount();
	
	@WebMethod
	public String getChannelNumberCount();
	
	@WebMethod
	public String getTvodNumberCount();
	
	/**
	 * The six getAll... queries take no arguments and reuse the names of the Live queries above.
	 */
	@WebMethod
	public String getAllLiveNumberOfCurrentlyOrderByCount();
	
	@WebMethod
	public String getAllLiveNumberOfCurrentlyOrderByPlayTime();
	
	public String getAllLiveNumberOfCurrentlyOrderByChannelNumber();
	
	public String getAllLiveNumberOfDeptOrderByDept();
	
	public String getAllLiveNumberOfDeptOrderByPlayTime();
	
	public String getAllLiveNumberOfDeptOrderByCount();
}
