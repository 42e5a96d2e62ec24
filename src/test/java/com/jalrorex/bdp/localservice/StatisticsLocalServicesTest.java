/*
 * Drives four local services that, unlike the Hadoop, Hive and Sqoop ones, take no user name: the
 * wsdl address is their first argument. Calls that return a value are checked against the server's
 * echo of the operation and its arguments; void calls are checked through lastCall. Where lastCall
 * is compared whole, the equality also shows that no SOAP header follows the call, whereas the
 * Hadoop service's calls end with one.
 */
package com.jalrorex.bdp.localservice;

import static com.jalrorex.bdp.StandIn.lastCall;
import static com.jalrorex.bdp.StandIn.wsdl;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.jalrorex.bdp.StandIn;

/**
 * The services whose proxies are built from the interfaces' annotations.
 */
public class StatisticsLocalServicesTest {

	@Test
	public void realTimeStatisticsAnswerEveryQuery() {
		RealTimeDataAlysisLocalService s = StandIn.service(RealTimeDataAlysisLocalService.class);
		String w = wsdl("RealTimeDataAlysisWebService");
		// realTimeDataProcessing returns nothing, so the JSON it forwards is checked in lastCall,
		// where its quotes arrive as written.
		s.realTimeDataProcessing(w, "{\"userid\":\"u1\"}");
		assertTrue(lastCall().startsWith("RealTimeDataAlysisWebService.realTimeDataProcessing({\"userid\":\"u1\"})"));

		// From here on each method returns the server's echo, so the text names the operation
		// reached and the order of its arguments.
		assertEquals("getTheCurrentRating(gd001)", s.getTheCurrentRating(w, "gd001"));
		assertEquals("getVodNumberOfCurrentlyOrderByCount(v, d, sd, cp, 10)",
				s.getVodNumberOfCurrentlyOrderByCount(w, "v", "d", "sd", "cp", 10));
		// This query sends only the count besides the wsdl.
		assertEquals("getVodADNumberOfCurrentlyOrderByCount(11)", s.getVodADNumberOfCurrentlyOrderByCount(w, 11));
		assertEquals("getSeriesNumberOfCurrentlyByLabelOrderbyCount(v, d, sd, cp, 12)",
				s.getSeriesNumberOfCurrentlyByLabelOrderbyCount(w, "v", "d", "sd", "cp", 12));
		// The Chinese text and the @@ inside it come back from the round trip unchanged.
		assertEquals("getSeriesNumberOfCurrentlyByNameOrderbyCount(熊出@@幸福, d, sd, cp, 13)",
				s.getSeriesNumberOfCurrentlyByNameOrderbyCount(w, "熊出@@幸福", "d", "sd", "cp", 13));
		// Null arguments reach the server and print as null instead of failing locally.
		assertEquals("getLiveNumberOfCurrentlyOrderByCount(null, null, null, 100)",
				s.getLiveNumberOfCurrentlyOrderByCount(w, null, null, null, 100));
		assertEquals("getLiveNumberOfCurrentlyOrderByChannelNumber(c, d, sd, 14)",
				s.getLiveNumberOfCurrentlyOrderByChannelNumber(w, "c", "d", "sd", 14));
		assertEquals("getLiveUserInfo(c, d, sd)", s.getLiveUserInfo(w, "c", "d", "sd"));
		assertEquals("getLiveNumberOfDeptOrderByCount(c, 1, 15)", s.getLiveNumberOfDeptOrderByCount(w, "c", 1, 15));
		assertEquals("getLiveNumberOfDeptOrderByDept(c, 2, 16)", s.getLiveNumberOfDeptOrderByDept(w, "c", 2, 16));
		// Methods that take only the wsdl reach their operation with no arguments, shown as ().
		assertEquals("getOverallDistribution()", s.getOverallDistribution(w));
		assertEquals("getVodNumberOfCurrentlyOrderByPlayTime(v, d, sd, cp, 17)",
				s.getVodNumberOfCurrentlyOrderByPlayTime(w, "v", "d", "sd", "cp", 17));
		assertEquals("getSeriesNumberOfCurrentlyByLabelOrderbyPlayTime(v, d, sd, cp, 18)",
				s.getSeriesNumberOfCurrentlyByLabelOrderbyPlayTime(w, "v", "d", "sd", "cp", 18));
		assertEquals("getSeriesNumberOfCurrentlyByNameOrderbyPlayTime(v, d, sd, cp, 19)",
				s.getSeriesNumberOfCurrentlyByNameOrderbyPlayTime(w, "v", "d", "sd", "cp", 19));
		assertEquals("getLiveNumberOfCurrentlyOrderByPlayTime(c, d, sd, 20)",
				s.getLiveNumberOfCurrentlyOrderByPlayTime(w, "c", "d", "sd", 20));
		// The middle integer is sent as given, like the 1 and 2 in the two dept queries above.
		assertEquals("getLiveNumberOfDeptOrderByPlayTime(c, 3, 21)", s.getLiveNumberOfDeptOrderByPlayTime(w, "c", 3, 21));
		assertEquals("getTvodNumberOfCurrentlyOrderbyChannel(c, d, sd, 22)",
				s.getTvodNumberOfCurrentlyOrderbyChannel(w, "c", "d", "sd", 22));
		assertEquals("getTvodNumberOfCurrentlyOrderbyPlayTime(c, d, sd, 23)",
				s.getTvodNumberOfCurrentlyOrderbyPlayTime(w, "c", "d", "sd", 23));
		assertEquals("getTvodNumberOfCurrentlyOrderbyCount(c, d, sd, 24)",
				s.getTvodNumberOfCurrentlyOrderbyCount(w, "c", "d", "sd", 24));
		assertEquals("getTvodNumberOfChannelOrderbyPlayTime(c, d, sd, 25)",
				s.getTvodNumberOfChannelOrderbyPlayTime(w, "c", "d", "sd", 25));
		assertEquals("getTvodNumberOfChannelOrderbyCount(c, d, sd, 26)",
				s.getTvodNumberOfChannelOrderbyCount(w, "c", "d", "sd", 26));
		assertEquals("getTvodNumberOfChannelOrderbyChannel(c, d, sd, 27)",
				s.getTvodNumberOfChannelOrderbyChannel(w, "c", "d", "sd", 27));
		assertEquals("getsubjectNumberOrderbyCount(c, d, sd, 28)", s.getsubjectNumberOrderbyCount(w, "c", "d", "sd", 28));
		assertEquals("resultEpgMessageInfo(d, sd)", s.resultEpgMessageInfo(w, "d", "sd"));
		assertEquals("getVodNumberCount()", s.getVodNumberCount(w));
		assertEquals("getSeriesNumberCount()", s.getSeriesNumberCount(w));
		assertEquals("getChannelNumberCount()", s.getChannelNumberCount(w));
		assertEquals("getTvodNumberCount()", s.getTvodNumberCount(w));
		// The getAll forms send no filter arguments at all.
		assertEquals("getAllLiveNumberOfCurrentlyOrderByCount()", s.getAllLiveNumberOfCurrentlyOrderByCount(w));
		assertEquals("getAllLiveNumberOfCurrentlyOrderByPlayTime()", s.getAllLiveNumberOfCurrentlyOrderByPlayTime(w));
		assertEquals("getAllLiveNumberOfCurrentlyOrderByChannelNumber()",
				s.getAllLiveNumberOfCurrentlyOrderByChannelNumber(w));
		assertEquals("getAllLiveNumberOfDeptOrderByDept()", s.getAllLiveNumberOfDeptOrderByDept(w));
		assertEquals("getAllLiveNumberOfDeptOrderByPlayTime()", s.getAllLiveNumberOfDeptOrderByPlayTime(w));
		assertEquals("getAllLiveNumberOfDeptOrderByCount()", s.getAllLiveNumberOfDeptOrderByCount(w));
	}

	@Test
	public void systemTestRegistersAndQueriesUsers() {
		SystemTestWebLocalService s = StandIn.service(SystemTestWebLocalService.class);
		String w = wsdl("SystemTestWebService");
		// startSystemTestInsertThread and regUser return nothing, so each is checked by comparing
		// the whole of lastCall.
		s.startSystemTestInsertThread(w, "{\"count\":10}");
		assertEquals("SystemTestWebService.startSystemTestInsertThread({\"count\":10})", lastCall());
		s.regUser(w, "1000000000612");
		assertEquals("SystemTestWebService.regUser(1000000000612)", lastCall());
		// getUserInfo sends the user number and the two time texts exactly as given.
		assertEquals("getUserInfo(1000000000612, 2015-07-20 00:00:00, 2015-07-29 00:00:00)",
				s.getUserInfo(w, "1000000000612", "2015-07-20 00:00:00", "2015-07-29 00:00:00"));
	}

	@Test
	public void userRecommendationIsStartedAndUpdated() {
		UserRecommendLocalService s = StandIn.service(UserRecommendLocalService.class);
		String w = wsdl("UserRecommendWebService");
		// The JSON, array included, is passed unchanged; updateUserCommend then sends no
		// arguments.
		s.startUserRecommendThread(w, "{\"users\":[1,2]}");
		assertEquals("UserRecommendWebService.startUserRecommendThread({\"users\":[1,2]})", lastCall());
		s.updateUserCommend(w);
		assertEquals("UserRecommendWebService.updateUserCommend()", lastCall());
	}

	@Test
	public void distributionQueuesTheJson() {
		// addBufferQueue forwards the JSON as its only argument.
		StandIn.service(DistributionLocalService.class).addBufferQueue(wsdl("DistributionWebService"), "{\"id\":7}");
		assertEquals("DistributionWebService.addBufferQueue({\"id\":7})", lastCall());
	}
}
