package com.jalrorex.bdp.localservice;

import com.jalrorex.bdp.localservice.tools.WebServiceClientTool;
import com.jalrorex.bdp.webservice.RealTimeDataAlysisWebService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 内容描述: 实时查询接口调用类
 * 
 */
@Service(value = "realTimeDataAlysisLocalService")
public class RealTimeDataAlysisLocalService {
    /**
     * Injected by bean name, so a bean registered as "webServiceClientTool" must exist or this
     * service cannot be wired.
     */
    @Resource(name = "webServiceClientTool")
    private WebServiceClientTool webServiceClientTool;

    /**
     * Builds a client proxy for whatever endpoint the caller passes. This class holds no endpoint
     * or proxy of its own, so each call may target a different server.
     */
    private RealTimeDataAlysisWebService getConn(String wsdl) {
        RealTimeDataAlysisWebService realTimeDataAlysisWebService = webServiceClientTool.getConn(wsdl,
                RealTimeDataAlysisWebService.class);
        return realTimeDataAlysisWebService;
    }

    /**
     * 数据接收接口
     * @param wsdl
     * @param json
     */
    public void realTimeDataProcessing(String wsdl, String json) {
        // Nothing comes back, so the only sign of success is that the remote call returns without
        // throwing.
        RealTimeDataAlysisWebService realTimeDataAlysisWebService = getConn(wsdl);
        realTimeDataAlysisWebService.realTimeDataProcessing(json);
    }

    /**
     * 查询用户当前收视情况
     * @param wsdl
     * @param userid
     * @return
     */
    public String getTheCurrentRating(String wsdl, String userid) {
        RealTimeDataAlysisWebService realTimeDataAlysisWebService = getConn(wsdl);
        // The text is returned exactly as the service produced it. This class never parses or
        // checks it, so an empty or null reply reaches the caller unchanged. The same holds for
        // every query method below.
        String json = realTimeDataAlysisWebService.getTheCurrentRating(userid);
        return json;
    }

    /**
     * 获取当前播放的VOD节目列表。可按订购量排序。
     * @param wsdl
     * @param vodname
     * @param dept
     * @param subdept
     * @param cp
     * @param limit
     * @return
     */
    public String getVodNumberOfCurrentlyOrderByCount(String wsdl, String vodname, String dept, String subdept,
            String cp, int limit) {
        // vodname, dept, subdept and cp are forwarded untouched. No null or empty value is treated
        // as "no filter" here.
        RealTimeDataAlysisWebService realTimeDataAlysisWebService = getConn(wsdl);
        // limit is passed through unchecked, so zero or negative values reach the service as
        // given.
        String json = realTimeDataAlysisWebService.getVodNumberOfCurrentlyOrderByCount(vodname, dept, subdept, cp,
                limit);
        return json;
    }

    /**
     * 获取当前播放的VOD广告列表。可按订购量排序
     * @param wsdl
     * @param limit
     * @return
     */
    public String getVodADNumberOfCurrentlyOrderByCount(String wsdl, int limit) {
        RealTimeDataAlysisWebService realTimeDataAlysisWebService = getConn(wsdl);
        String json = realTimeDataAlysisWebService.getVodADNumberOfCurrentlyOrderByCount(limit);
        return json;
    }

    /**
     * 获取当前播放的系列节目列表。可按分组后的订购量排序。
     * @param wsdl
     * @param vodname
     * @param dept
     * @param subdept
     * @param cp
     * @param limit
     * @return
     */
    public String getSeriesNumberOfCurrentlyByLabelOrderbyCount(String wsdl, String vodname, String dept,
            String subdept, String cp, int limit) {
        // The ByLabel and ByName series queries take identical arguments and differ only in the
        // remote method called. Per their doc comments, the first ranks grouped series and the
        // second ungrouped ones, so swapping the calls still compiles but changes the grouping.
        RealTimeDataAlysisWebService realTimeDataAlysisWebService = getConn(wsdl);
        String json = realTimeDataAlysisWebService.getSeriesNumberOfCurrentlyByLabelOrderbyCount(vodname, dept,
                subdept, cp, limit);
        return json;
    }

    /**
     * 获取当前播放的系列节目列表。可按不分组的订购量排序。
     * @param wsdl
     * @param vodname
     * @param dept
     * @param subdept
     * @param cp
     * @param limit
     * @return
     */
    public String getSeriesNumberOfCurrentlyByNameOrderbyCount(String wsdl, String vodname, String dept,
            String subdept, String cp, int limit) {
        RealTimeDataAlysisWebService realTimeDataAlysisWebService = getConn(wsdl);
        String json = realTimeDataAlysisWebService.getSeriesNumberOfCurrentlyByNameOrderbyCount(vodname, dept, subdept,
                cp, limit);
        return json;
    }

    /**
     * 获取当前收视率最高的频道。可按频道ID查询并排序，也可按部门收视率排序。
     * @param wsdl
     * @param channelid
     * @param dept
     * @param subdept
     * @param limit
     * @return
     */
    public String getLiveNumberOfCurrentlyOrderByCount(String wsdl, String channelid, String dept, String subdept,
            int limit) {
        // Ranks channels by count. getLiveNumberOfCurrentlyOrderByChannelNumber takes the same
        // four arguments but orders by channel number, so mixing them up is not caught by the
        // compiler.
        RealTimeDataAlysisWebService realTimeDataAlysisWebService = getConn(wsdl);
        String json = realTimeDataAlysisWebService.getLiveNumberOfCurrentlyOrderByCount(channelid, dept, subdept, limit);
        return json;
    }

    /**
     * 获取当前播放的直播频道列表。按频道号排序。
     * @param wsdl
     * @param channelid
     * @param dept
     * @param subdept
     * @param limit
     * @return
     */
    public String getLiveNumberOfCurrentlyOrderByChannelNumber(String wsdl, String channelid, String dept,
            String subdept, int limit) {
        RealTimeDataAlysisWebService realTimeDataAlysisWebService = getConn(wsdl);
        String json = realTimeDataAlysisWebService.getLiveNumberOfCurrentlyOrderByChannelNumber(channelid, dept,
                subdept, limit);
        return json;
    }

    /**
     * 查看各部门直播收视频道、人数、信息。
     * @param wsdl
     * @param channelid
     * @param dept
     * @param subdept
     * @return
     */
    public String getLiveUserInfo(String wsdl, String channelid, String dept, String subdept) {
        // No limit is sent, so the size of the reply is not capped here.
        RealTimeDataAlysisWebService realTimeDataAlysisWebService = getConn(wsdl);
        String json = realTimeDataAlysisWebService.getLiveUserInfo(channelid, dept, subdept);
        return json;
    }

    /**
     * 按频道ID查询直播时按部门收视率排序。
     * @param wsdl
     * @param channelid
     * @param type
     * @param limit
     * @return
     */
    public String getLiveNumberOfDeptOrderByCount(String wsdl, String channelid, int type, int limit) {
        // type is an int forwarded as is. Its allowed values are not checked in this class.
        RealTimeDataAlysisWebService realTimeDataAlysisWebService = getConn(wsdl);
        String json = realTimeDataAlysisWebService.getLiveNumberOfDeptOrderByCount(channelid, type, limit);
        return json;
    }

    /**
     * 按频道ID查询直播时按部门收视人数排序。
     * @param wsdl
     * @param channelid
     * @param type
     * @param limit
     * @return
     */
    public String getLiveNumberOfDeptOrderByDept(String wsdl, String channelid, int type, int limit) {
        RealTimeDataAlysisWebService realTimeDataAlysisWebService = getConn(wsdl);
        String json = realTimeDataAlysisWebService.getLiveNumberOfDeptOrderByDept(channelid, type, limit);
        return json;
    }

    /**
     * 返回全网用户的收视分布情况，用户分布的部门、地域分布数据 。
     * @param wsdl
     * @return
     */
    public String getOverallDistribution(String wsdl) {
        // Only the endpoint is needed. The reply covers all users, and no department or region
        // filter is applied here.
        RealTimeDataAlysisWebService realTimeDataAlysisWebService = getConn(wsdl);
        String json = realTimeDataAlysisWebService.getOverallDistribution();
        return json;
    }

    /**
     * 获取当前播放的VOD节目列表。可按播放时长排序。
     * 
     * @param wsdl
     * @param vodname
     * @param dept
     * @param subdept
     * @param cp
     * @param limit
     * @return
     */
    public String getVodNumberOfCurrentlyOrderByPlayTime(String wsdl, String vodname, String dept, String subdept,
            String cp, int limit) {
        // The PlayTime variants mirror the OrderByCount methods argument for argument. Only the
        // ranking key named by the remote method changes.
        RealTimeDataAlysisWebService realTimeDataAlysisWebService = getConn(wsdl);
        String json = realTimeDataAlysisWebService.getVodNumberOfCurrentlyOrderByPlayTime(vodname, dept, subdept, cp,
                limit);
        return json;
    }

    /**
     * 获取当前播放的系列节目列表。可按分组后的播放时长排序。
     * 
     * @param wsdl
     * @param vodname
     * @param dept
     * @param subdept
     * @param cp
     * @param limit
     * @return
     */
    public String getSeriesNumberOfCurrentlyByLabelOrderbyPlayTime(String wsdl, String vodname, String dept,
            String subdept, String cp, int limit) {
        RealTimeDataAlysisWebService realTimeDataAlysisWebService = getConn(wsdl);
        String json = realTimeDataAlysisWebService.getSeriesNumberOfCurrentlyByLabelOrderbyPlayTime(vodname, dept,
                subdept, cp, limit);
        return json;
    }

    /**
     * 获取当前播放的系列节目列表。可按不分组的播放时长排序。
     * 
     * @param wsdl
     * @param vodname
     * @param dept
     * @param subdept
     * @param cp
     * @param limit
     * @return
     */
    public String getSeriesNumberOfCurrentlyByNameOrderbyPlayTime(String wsdl, String vodname, String dept,
            String subdept, String cp, int limit) {
        RealTimeDataAlysisWebService realTimeDataAlysisWebService = getConn(wsdl);
        String json = realTimeDataAlysisWebService.getSeriesNumberOfCurrentlyByNameOrderbyPlayTime(vodname, dept,
                subdept, cp, limit);
        return json;
    }

    /**
     * 获取当前播放的直播频道列表。可按频道ID和播放时长排序。
     * 
     * @param wsdl
     * @param channelid
     * @param dept
     * @param subdept
     * @param limit
     * @return
     */
    public String getLiveNumberOfCurrentlyOrderByPlayTime(String wsdl, String channelid, String dept, String subdept,
            int limit) {
        RealTimeDataAlysisWebService realTimeDataAlysisWebService = getConn(wsdl);
        String json = realTimeDataAlysisWebService.getLiveNumberOfCurrentlyOrderByPlayTime(channelid, dept, subdept,
                limit);
        return json;
    }

    /**
     * 按频道ID查询直播时按部门观看时长排序。
     * 
     * @param wsdl
     * @param channelid
     * @param type
     * @param limit
     * @return
     */
    public String getLiveNumberOfDeptOrderByPlayTime(String wsdl, String channelid, int type, int limit) {
        RealTimeDataAlysisWebService realTimeDataAlysisWebService = getConn(wsdl);
        String json = realTimeDataAlysisWebService.getLiveNumberOfDeptOrderByPlayTime(channelid, type, limit);
        return json;
    }

    /**
     * 当前准点时间半小时内：回看数量（回看播放次数）按频道排序
     * 
     * @param wsdl
     * @param channelid
     * @param dept
     * @param subdept
     * @param limit
     * @return
     */
    public String getTvodNumberOfCurrentlyOrderbyChannel(String wsdl, String channelid, String dept, String subdept,
            int limit) {
        // The Tvod methods form two groups with identical argument lists. Per their doc comments,
        // "Currently" ones cover the current on-the-hour half hour and "Channel" ones the half
        // hour after it. Only the method name selects the period.
        RealTimeDataAlysisWebService realTimeDataAlysisWebService = getConn(wsdl);
        String json = realTimeDataAlysisWebService.getTvodNumberOfCurrentlyOrderbyChannel(channelid, dept, subdept,
                limit);
        return json;
    }

    /**
     * 当前准点时间半小时内：回看时长排序
     * 
     * @param wsdl
     * @param channelid
     * @param dept
     * @param subdept
     * @param limit
     * @return
     */
    public String getTvodNumberOfCurrentlyOrderbyPlayTime(String wsdl, String channelid, String dept, String subdept,
            int limit) {
        RealTimeDataAlysisWebService realTimeDataAlysisWebService = getConn(wsdl);
        String json = realTimeDataAlysisWebService.getTvodNumberOfCurrentlyOrderbyPlayTime(channelid, dept, subdept,
                limit);
        return json;
    }

    /**
     * 当前准点时间半小时内：回看用户数（进入回看用户数）排序
     * 
     * @param wsdl
     * @param channelid
     * @param dept
     * @param subdept
     * @param limit
     * @return
     */
    public String getTvodNumberOfCurrentlyOrderbyCount(String wsdl, String channelid, String dept, String subdept,
            int limit) {
        // OrderbyCount ranks the number of users entering time-shift viewing, not plays. Play
        // counts are ranked by the OrderbyChannel variants.
        RealTimeDataAlysisWebService realTimeDataAlysisWebService = getConn(wsdl);
        String json = realTimeDataAlysisWebService.getTvodNumberOfCurrentlyOrderbyCount(channelid, dept, subdept, limit);
        return json;
    }

    /**
     * 当前准点时间半小时后：回看时长排序
     * 
     * @param wsdl
     * @param channelid
     * @param dept
     * @param subdept
     * @param limit
     * @return
     */
    public String getTvodNumberOfChannelOrderbyPlayTime(String wsdl, String channelid, String dept, String subdept,
            int limit) {
        RealTimeDataAlysisWebService realTimeDataAlysisWebService = getConn(wsdl);
        String json = realTimeDataAlysisWebService.getTvodNumberOfChannelOrderbyPlayTime(channelid, dept, subdept,
                limit);
        return json;
    }

    /**
     * 当前准点时间半小时后：回看用户数（进入回看用户数）排序
     * 
     * @param wsdl
     * @param channelid
     * @param dept
     * @param subdept
     * @param limit
     * @return
     */
    public String getTvodNumberOfChannelOrderbyCount(String wsdl, String channelid, String dept, String subdept,
            int limit) {
        RealTimeDataAlysisWebService realTimeDataAlysisWebService = getConn(wsdl);
        String json = realTimeDataAlysisWebService.getTvodNumberOfChannelOrderbyCount(channelid, dept, subdept, limit);
        return json;
    }

    /**
     * 当前准点时间半小时后：回看数量（回看播放次数）按频道排序
     * 
     * @param wsdl
     * @param channelid
     * @param dept
     * @param subdept
     * @param limit
     * @return
     */
    public String getTvodNumberOfChannelOrderbyChannel(String wsdl, String channelid, String dept, String subdept,
            int limit) {
        RealTimeDataAlysisWebService realTimeDataAlysisWebService = getConn(wsdl);
        String json = realTimeDataAlysisWebService.getTvodNumberOfChannelOrderbyChannel(channelid, dept, subdept, limit);
        return json;
    }

    /**
     * 按节目分类统计入口访问次数，根据访问量进行排序
     * 
     * @param wsdl
     * @param channelid
     * @param dept
     * @param subdept
     * @param limit
     * @return
     */
    public String getsubjectNumberOrderbyCount(String wsdl, String channelid, String dept, String subdept, int limit) {
        // channelid, dept and subdept filter subject-entry visits. The call keeps the remote
        // interface's spelling, lowercase "s" included.
        RealTimeDataAlysisWebService realTimeDataAlysisWebService = getConn(wsdl);
        String json = realTimeDataAlysisWebService.getsubjectNumberOrderbyCount(channelid, dept, subdept, limit);
        return json;
    }

    /**
     * 互动菜单EPG风控信息查询
     * 
     * @param wsdl
     * @param dept
     * @param subdept
     * @return
     */
    public String resultEpgMessageInfo(String wsdl, String dept, String subdept) {
        // Only dept and subdept are sent. There is no limit, so the reply size is not capped here.
        RealTimeDataAlysisWebService realTimeDataAlysisWebService = getConn(wsdl);
        String json = realTimeDataAlysisWebService.resultEpgMessageInfo(dept, subdept);
        return json;
    }

    /**
     * 当前点播VOD节目数量
     * 
     * @param wsdl
     * @return
     */
    public String getVodNumberCount(String wsdl) {
        // The four *NumberCount methods take no filter. They return the count as a String rather
        // than a number, so callers must parse it.
        RealTimeDataAlysisWebService realTimeDataAlysisWebService = getConn(wsdl);
        String json = realTimeDataAlysisWebService.getVodNumberCount();
        return json;
    }

    /**
     * 当前系列节目数量
     * 
     * @param wsdl
     * @return
     */
    public String getSeriesNumberCount(String wsdl) {
        RealTimeDataAlysisWebService realTimeDataAlysisWebService = getConn(wsdl);
        String json = realTimeDataAlysisWebService.getSeriesNumberCount();
        return json;
    }

    /**
     * 当前直播频道数量
     * 
     * @param wsdl
     * @return
     */
    public String getChannelNumberCount(String wsdl) {
        RealTimeDataAlysisWebService realTimeDataAlysisWebService = getConn(wsdl);
        String json = realTimeDataAlysisWebService.getChannelNumberCount();
        return json;
    }

    /**
     * 同一时间段的回看节目数量
     * 
     * @param wsdl
     * @return
     */
    public String getTvodNumberCount(String wsdl) {
        RealTimeDataAlysisWebService realTimeDataAlysisWebService = getConn(wsdl);
        String json = realTimeDataAlysisWebService.getTvodNumberCount();
        return json;
    }

    /**
     * 获取当前播放的DVB直播频道列表，按订购量排序。
     * 
     * @param wsdl
     * @return
     */
    public String getAllLiveNumberOfCurrentlyOrderByCount(String wsdl) {
        // The All* methods send neither filters nor a limit. Each differs from the others only in
        // the ordering named by the remote method.
        RealTimeDataAlysisWebService realTimeDataAlysisWebService = getConn(wsdl);
        String json = realTimeDataAlysisWebService.getAllLiveNumberOfCurrentlyOrderByCount();
        return json;
    }

    /**
     * 获取当前播放的直播频道列表，按播放时长排序。
     * 
     * @param wsdl
     * @return
     */
    public String getAllLiveNumberOfCurrentlyOrderByPlayTime(String wsdl) {
        RealTimeDataAlysisWebService realTimeDataAlysisWebService = getConn(wsdl);
        String json = realTimeDataAlysisWebService.getAllLiveNumberOfCurrentlyOrderByPlayTime();
        return json;
    }

    /**
     * 获取当前播放的DVB直播频道列表，按频道号排序。
     * 
     * @param wsdl
     * @return
     */
    public String getAllLiveNumberOfCurrentlyOrderByChannelNumber(String wsdl) {
        RealTimeDataAlysisWebService realTimeDataAlysisWebService = getConn(wsdl);
        String json = realTimeDataAlysisWebService.getAllLiveNumberOfCurrentlyOrderByChannelNumber();
        return json;
    }

    /**
     * 按部门排序的DVB直播频道列表
     * 
     * @param wsdl
     * @return
     */
    public String getAllLiveNumberOfDeptOrderByDept(String wsdl) {
        RealTimeDataAlysisWebService realTimeDataAlysisWebService = getConn(wsdl);
        String json = realTimeDataAlysisWebService.getAllLiveNumberOfDeptOrderByDept();
        return json;
    }

    /**
     * 按播放时长排序的DVB直播频道列表
     * 
     * @param wsdl
     * @return
     */
    public String getAllLiveNumberOfDeptOrderByPlayTime(String wsdl) {
        RealTimeDataAlysisWebService realTimeDataAlysisWebService = getConn(wsdl);
        String json = realTimeDataAlysisWebService.getAllLiveNumberOfDeptOrderByPlayTime();
        return json;
    }

    /**
     * 以按数量排序的DVB直播频道列表。
     * 
     * @param wsdl
     * @return
     */
    public String getAllLiveNumberOfDeptOrderByCount(String wsdl) {
        RealTimeDataAlysisWebService realTimeDataAlysisWebService = getConn(wsdl);
        String json = realTimeDataAlysisWebService.getAllLiveNumberOfDeptOrderByCount();
        return json;
    }

}
