/*
 * Builds XFire client proxies for a service interface at a WSDL address. Each overload makes a new
 * service model, turns it into a proxy with XFireProxyFactory, then reaches the proxy's Client
 * through its invocation handler to set it up. Nothing is cached between calls. A malformed
 * address is rethrown as an IllegalArgumentException whose message is the address and whose cause
 * is the original exception.
 */
package com.jalrorex.bdp.localservice.tools;

import java.lang.reflect.Proxy;
import java.net.MalformedURLException;

import org.codehaus.xfire.annotations.AnnotationServiceFactory;
import org.codehaus.xfire.client.Client;
import org.codehaus.xfire.client.XFireProxy;
import org.codehaus.xfire.client.XFireProxyFactory;
import org.codehaus.xfire.handler.AbstractHandler;
import org.codehaus.xfire.service.binding.ObjectServiceFactory;
import org.springframework.stereotype.Service;

@Service("webServiceClientTool")
public class WebServiceClientTool {
	/**
	 * Builds the model with ObjectServiceFactory and adds the given handler to the client's
	 * outgoing chain before the proxy is returned.
	 */
	public <T> T getConn(String wsdl, Class<T> elementType,
			AbstractHandler abstractHandler) {
		org.codehaus.xfire.service.Service serviceModel = new ObjectServiceFactory()
				.create(elementType);
		T conn = null;
		try {
			conn = (T) new XFireProxyFactory().create(serviceModel, wsdl);
			// Requires the proxy's invocation handler to be an XFireProxy; any other handler makes
			// this cast throw ClassCastException.
			XFireProxy proxy = (XFireProxy) Proxy.getInvocationHandler(conn);
			Client client = proxy.getClient();
			client.addOutHandler(abstractHandler);
			client.setTimeout(60000);
		} catch (MalformedURLException e) {
			throw new IllegalArgumentException(wsdl, e);
		}
		return conn;
	}

	public <T> T getConn(String wsdl, Class<T> elementType) {
		org.codehaus.xfire.service.Service serviceModel = new AnnotationServiceFactory()
				.create(elementType);
		T conn = null;
		try {
			conn = (T) new XFireProxyFactory().create(serviceModel, wsdl);
			XFireProxy proxy = (XFireProxy) Proxy.getInvocationHandler(conn);
			Client client = proxy.getClient();
			// The timeout is passed as the string "60000", keep-alive is switched off and
			// expect-continue is left enabled.
			client.setProperty("http.timeout", String.valueOf(60000));
			client.setProperty("disable-keep-alive", "true");

			client.setProperty("disable.expect-continue", "false");
		} catch (MalformedURLException e) {
			throw new IllegalArgumentException(wsdl, e);
		}
		return conn;
	}
}
