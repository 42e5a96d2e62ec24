/*
 * Checks that LocalServiceFactory builds each of the seven local services with every @Resource
 * field filled, and that separate factory instances hand back one shared object.
 */
package com.jalrorex.bdp.localservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.annotation.Resource;

import org.junit.Test;

public class LocalServiceFactoryTest {

	@Test
	public void handsBackEveryLocalServiceWithItsResourcesSet() throws Exception {
		// The expected count of nine depends on exactly these seven types.
		Class<?>[] types = { HadoopLocalService.class, HiveLocalService.class, SqoopLocalService.class,
				RealTimeDataAlysisLocalService.class, SystemTestWebLocalService.class,
				UserRecommendLocalService.class, DistributionLocalService.class };
		int resources = 0;
		for (Class<?> type : types) {
			Object service = new LocalServiceFactory().getLocalService(type);
			assertTrue(type.isInstance(service));
			// getDeclaredFields reads only the fields of the class itself, so resources declared
			// in a superclass are not counted.
			for (Field field : type.getDeclaredFields()) {
				if (field.isAnnotationPresent(Resource.class)) {
					field.setAccessible(true);
					assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(service));
					resources++;
				}
			}
		}
		// webServiceClientTool in all seven, fileTools in the Hadoop and Hive services
		assertEquals(9, resources);
	}

	@Test
	public void factoriesShareOneContext() {
		// a context per call would duplicate every singleton and keep each context open
		assertSame(new LocalServiceFactory().getLocalService(HadoopLocalService.class),
				new LocalServiceFactory().getLocalService(HadoopLocalService.class));
	}
}
