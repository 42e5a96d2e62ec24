package com.jalrorex.bdp.localservice;

import org.springframework.context.support.AbstractApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 调用本地服务工厂化
 * 
 */
public class LocalServiceFactory {

	@SuppressWarnings("resource")
	public <T> T getLocalService(Class<T> localServiceClass) {
		// Every call loads a new context from the classpath XML and returns that context's bean of
		// the requested type.
		AbstractApplicationContext context = new ClassPathXmlApplicationContext(
				"/spring/application-context.xml",
				LocalServiceFactory.class);
		T localService = context.getBean(localServiceClass);

		return localService;
	}

}
