/*
 * Calls HelloWorldWebService directly through an XFire proxy built from its interface, with no
 * LocalServiceFactory involved, and prints the reply for "aaa".
 */
package com.jalrorex.bdp.webservice.call;

import com.jalrorex.bdp.webservice.HelloWorldWebService;

import org.codehaus.xfire.client.XFireProxyFactory;
import org.codehaus.xfire.service.Service;
import org.codehaus.xfire.service.binding.ObjectServiceFactory;

public class HelloWorldWebServiceCall {
	public static void main(String[] args) throws Exception{
		String wsdl = "http://datanode.example:8080/bdpwebservice/services/HelloWorldWebService";
		
		Service serviceModel = new ObjectServiceFactory().create(HelloWorldWebService.class);
		// ObjectServiceFactory builds the service model from the interface, and XFireProxyFactory
		// binds it to the URL. The resulting proxy implements the interface, which is why the cast
		// holds.
		HelloWorldWebService service = (HelloWorldWebService) new XFireProxyFactory().create(serviceModel, wsdl);
		System.out.println(service.helloWorld("aaa"));
	}
}
