/*
 * Forwards stress-test calls to a remote SystemTestWebService: each public method asks the
 * injected WebServiceClientTool for a client bound to the caller's WSDL, then passes its arguments
 * through unchanged and returns any result as is. No state is held between calls except the
 * injected tool.
 */
package com.jalrorex.bdp.localservice;

import com.jalrorex.bdp.localservice.tools.WebServiceClientTool;
import com.jalrorex.bdp.webservice.SystemTestWebService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 内容描述: 压力测试接口类
 * 
 */
@Service(value = "systemTestWebLocalService")
public class SystemTestWebLocalService {
    @Resource(name = "webServiceClientTool")
    private WebServiceClientTool webServiceClientTool;

    /**
     * Called once per public method call, so each call gets its client for whatever WSDL it is
     * handed; no authority handler is attached here.
     */
    private SystemTestWebService getConn(String wsdl) {
        SystemTestWebService conn = webServiceClientTool.getConn(wsdl, SystemTestWebService.class);
        return conn;
    }

    /**
     * 开始插入模拟数据接口。
     * 
     * @param wsdl
     * @param jsonString
     *            下发数据
     */
    public void startSystemTestInsertThread(String wsdl, String jsonString) {
        SystemTestWebService conn = getConn(wsdl);
        conn.startSystemTestInsertThread(jsonString);
    }

    /**
     * 注册用户信息
     * 
     * @param wsdl
     * @param userid
     */
    public void regUser(String wsdl, String userid) {
        SystemTestWebService conn = getConn(wsdl);
        conn.regUser(userid);
    }

    /**
     * 查询用户收视行为
     * 
     * @param wsdl
     * @param userid
     * @param begintime
     *            ：指定时间段的开始时间
     * @param endtime
     *            ：指定时间段的结束时间
     * @return
     */
    public String getUserInfo(String wsdl, String userid, String begintime, String endtime) {
        SystemTestWebService conn = getConn(wsdl);
        // The time bounds are forwarded as strings without parsing or checks in this class.
        String json = conn.getUserInfo(userid, begintime, endtime);
        return json;
    }
}
