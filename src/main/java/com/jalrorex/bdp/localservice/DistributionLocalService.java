/*
 * Sends a JSON string to a remote DistributionWebService's buffer queue at a given WSDL address,
 * asking WebServiceClientTool for a client on each call.
 */
package com.jalrorex.bdp.localservice;

import com.jalrorex.bdp.localservice.tools.WebServiceClientTool;
import com.jalrorex.bdp.webservice.DistributionWebService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("distributionLocalService")
public class DistributionLocalService {
    
    @Resource(name = "webServiceClientTool")
    private WebServiceClientTool webServiceClientTool;
    
    private DistributionWebService getConn(String wsdl) {
        DistributionWebService distributionWebService = webServiceClientTool.getConn(
                wsdl, DistributionWebService.class);
        return distributionWebService;
    }
    
    /**
     * A new client is requested on every call, and unlike the Hadoop and Hive services no handler
     * is attached; the json text is passed unchanged and nothing comes back.
     */
    public void addBufferQueue(String wsdl, String json) {
        DistributionWebService conn = getConn(wsdl);
        conn.addBufferQueue(json);
    }
    
}
