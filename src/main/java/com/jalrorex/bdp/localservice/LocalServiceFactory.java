package com.jalrorex.bdp.localservice;

import org.springframework.context.support.AbstractApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 调用本地服务工厂化
 * 
 */
public class LocalServiceFactory {

	/** the one context of the application, loaded by the first call and shared by every factory */
	private static AbstractApplicationContext context;

	public <T> T getLocalService(Class<T> localServiceClass) {
		// The first call loads the context from the classpath XML; every call returns that
		// context's bean of the requested type.
		synchronized (LocalServiceFactory.class) {
			if (context == null) {
				context = new ClassPathXmlApplicationContext(
						"/spring/application-context.xml",
						LocalServiceFactory.class);
			}
		}
		T localService = context.getBean(localServiceClass);

		return localService;
	}

}
